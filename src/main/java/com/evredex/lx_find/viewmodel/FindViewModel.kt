/*
 * Drives a chat screen with a virtual character and publishes every result through its LiveData
 * fields. getVirtualInfoById loads the character and then its message history, or falls back to a
 * default greeting. sendMessage adds the character as a friend if needed and then calls
 * getInteract. getInteract either shows the reply or hands off to checkFlow, which polls until the
 * task is complete. virtualInfo is shared state read by the history and send paths, so it should
 * be loaded first. isThinking is switched on and off across getInteract, fillParams and checkFlow.
 */
package com.evredex.lx_find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.exception.ErrorInfo
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.CanObtainSkinData
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.MessageListInfo
import com.evredex.lx_find.bean.ModifyFriendData
import com.evredex.lx_find.bean.NeedParams
import com.evredex.lx_find.bean.SearchResultData
import com.evredex.lx_find.bean.TextVoiceData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.repo.FindRepo
import com.evredex.lx_find.util.VirtualMsgUtil
import kotlinx.coroutines.delay

class FindViewModel : BaseViewModel() {
    /**
     * Last level published to levelInfo. It starts at 0, so a first response with level 0 is not
     * published.
     */
    private var curLevel: Int
    /**
     * Guards searchAccount so only one search runs at a time.
     */
    private var isSearching: Boolean
    var virtualInfo: VirtualInfo? = null
    private val repo = FindRepo(RetrofitManager.getService(FindApi::class.java))
    /**
     * Per-character flag set by saveLoadStatus and read by isHaveLoaded. Nothing here resets an
     * entry to false.
     */
    private val mLoadMap = hashMapOf<Int, Boolean>()
    val characterSelfInfo: MutableLiveData<VirtualInfo>
    val characterInfo: RespStateData<VirtualInfo>
    var isThinking: MutableLiveData<Boolean>
    var virtualChatData: MutableLiveData<ChatData>
    val chatVoice: MutableLiveData<TextVoiceData>
    val historyChatData: MutableLiveData<MessageListInfo>
    val searchResult: MutableLiveData<SearchResultData>
    val levelInfo: MutableLiveData<Int>
    val isCanObtainSkin: MutableLiveData<CanObtainSkinData>
    val friendStatusData: MutableLiveData<ModifyFriendData>

    init {
        characterInfo = RespStateData()
        characterSelfInfo = MutableLiveData()
        historyChatData = MutableLiveData()
        searchResult = MutableLiveData()
        levelInfo = MutableLiveData()
        isThinking = MutableLiveData()
        virtualChatData = MutableLiveData()
        chatVoice = MutableLiveData()
        friendStatusData = MutableLiveData()
        isSearching = false
        isCanObtainSkin = MutableLiveData()
        curLevel = 0
    }

    /**
     * 获取人物信息
     * @param characterId Int 人物id
     */
    fun getVirtualInfoById(characterId: Int) {
        request({ repo.getVirtualInfo(characterId) }, {
            // virtualInfo is stored before getMessageList runs because that method's login and
            // friend check reads it.
            virtualInfo = it
            this.characterSelfInfo.value = it
            getMessageList(characterId)
        }, {
        })

    }

    /**
     * 消息列表。
     *
     * @param messageId Int
     */
    fun getMessageList(characterId: Int, messageId: Int? = 0) {
        //只要没有绑定本虚拟人，就先展示寒暄语
        launch {
            //没登陆且登陆后没有绑定本虚拟人
            if (!ServiceFactory.getInstance().service.isLogin() || virtualInfo?.isAddedFriend != true && virtualInfo?.isSystemVirtual != true && virtualInfo?.isSelfCreated != true) {
                // The check is not logged in, or none of isAddedFriend, isSystemVirtual and
                // isSelfCreated is true. A null virtualInfo also leads here.
                dealDefaultProlog()
                return@launch
            }

            //已登陆且已绑定本虚拟人
            repo.getMessageList(messageId, ServiceFactory.getInstance().service.getMemberId() ?: 0, characterId) { result ->
                if (result.isSuccess) {
                    // Messages of type 11 are removed before the emptiness check, so a page
                    // holding only those counts as empty.
                    val messageList = result.data?.filter { it.messageType != 11 }
                    if (messageList.isNullOrEmpty()) {
                        //最新一页没消息，显示寒暄语
                        if (messageId == 0) {
                            // Only the newest page (messageId 0) falls back to the greeting. An
                            // empty older page is reported with a null list.
                            dealDefaultProlog()
                        } else {
                            historyChatData.value = MessageListInfo(true, null)
                        }
                    } else {
                        // The flag is false only for messageId 0. For example, 0 gives false,
                        // while 57 or null gives true. Reset messages are removed after the type
                        // filter.
                        historyChatData.value = MessageListInfo((messageId == null || messageId != 0), messageList.filter { !it.isResetMessage }.toMutableList())
                    }
                } else {
                    // On failure the same flag rule applies and the list is null.
                    historyChatData.value = MessageListInfo((messageId == null || messageId != 0), null)
                }
            }
        }
    }


    /***
     * 没有消息列表或消息为空，显示默认寒暄语
     *
     */
    private fun dealDefaultProlog() {
        val defaultProlog = virtualInfo?.prolog
        if (defaultProlog.isNullOrBlank()) {
            // A blank or missing prolog yields an empty result rather than a greeting. The message
            // uses characterId 0 when virtualInfo has none.
            historyChatData.value = MessageListInfo(false, null)
        } else {
            historyChatData.value =
                MessageListInfo(false, mutableListOf(VirtualMsgUtil.getDefaultPrologMsg(defaultProlog, virtualInfo?.characterId ?: 0)))
        }
    }

    /**
     * Once the greeting call succeeds, a skin eligibility check follows. Failures are ignored.
     */
    private fun sayHi(characterId: Int) {
        request({ repo.sayHi(characterId) }, {

            checkCanReceiveSkin(characterId)

        }, {

        })
    }

    fun sendMessage(content: String, characterId: Int, sessionId: String = "") {
        launch {
            // If adding the friend fails, an error is shown, the message is not sent and the
            // thinking state is never set.
            if (virtualInfo?.isNeedAddFriend == true) {
                val addResp = repo.addFriend(characterId)
                if (addResp.isSuccess) {
                    // These steps run in this order: greeting request, local friend flag on
                    // virtualInfo, friendStatusData update, then the message itself.
                    sayHi(characterId)
                    virtualInfo?.addFriendSuccess()
                    friendStatusData.value = ModifyFriendData(characterId, true)
                    getInteract(content, characterId, sessionId)
                } else {
                    ToastUtils.showToast(addResp.msg)
                }
            } else {
                getInteract(content, characterId, sessionId)
            }
        }
    }

    fun getInteract(content: String, characterId: Int, sessionId: String = "") {
        // isThinking is set before the request. The task-query and complete branches and the error
        // callback clear it, while the polling path leaves it true until checkFlow finishes.
        isThinking.value = true
        request({ repo.interact(content, characterId, sessionId) }, {
            it?.let {
                it.needParams
                 // A task query is checked before task completion. Its chat text is replaced with
                 // a fixed prompt before publishing.
                 if (it.isTaskQuery) {
                     updateThinking(false)
                    //任务进度查询，特殊展示
                    it.chat = "任务征询，点击打开>"
                    virtualChatData.value = it
                } else if (it.isTaskComplete) {
                    //操作完成，直接返回内容
                    updateThinking(false)
                    virtualChatData.value = it
                } else {
                    //流程没走完，还需要继续请求
                    checkFlow(it.queryId, false)
                }
            }
        }, {
            // Any error clears thinking, but a toast appears only for the violation and
            // friend-offline codes. Other errors pass silently.
            isThinking.value = false
            if (it.errorCode == ErrorInfo.CHAT_VIOLATION.code) {
                ToastUtils.showToast(it.errorMsg)
            } else if (it.errorCode == ErrorInfo.CHAT_FRIEND_OFFLINE.code) {
                ToastUtils.showToast(it.errorMsg)
            }
        })
    }

    fun fillParams(needParams: NeedParams) {
        launch {
            updateThinking(true)
            repo.fillParams(needParams) { result ->
                if (result.isSuccess) {
                    result.data?.let {
                        // If more steps are needed, polling starts with the default 5-second
                        // delay. If the result is final, it is published.
                        if (it.needNextRequest()) {
                            //流程没走完，还需要继续请求
                            checkFlow(it.queryId)
                        } else {
                            updateThinking(false)
                            virtualChatData.value = it
                        }
                    } ?: updateThinking(false)
                } else {
                    updateThinking(false)
                    ToastUtils.showToast(result.msg)
                }
            }
        }
    }

    /**
     * Polls queryId, waiting 5 seconds before each call unless told not to. It calls itself again
     * on every successful response that is not complete. Polling ends only on completion, which
     * publishes the data, or on a failed response, which shows a toast; both clear thinking.
     */
    private fun checkFlow(queryId: String, isNeedDelay: Boolean = true) {
        launch {
            if (isNeedDelay) {
                delay(5000)
            }
            repo.checkFlow(queryId) { result ->
                if (result.isSuccess) {
                    if (result.data?.isTaskComplete == true) {
                        updateThinking(false)
                        virtualChatData.value = result.data
                    } else {
                        checkFlow(queryId)
                    }
                } else {
                    updateThinking(false)
                    ToastUtils.showToast(result.msg)
                }
            }
        }
    }

    private fun updateThinking(isThink: Boolean) {
        isThinking.value = isThink
    }

    /**
     * 是否加载过 历史聊天记录
     * @param characterId Int
     */
    fun isHaveLoaded(characterId: Int): Boolean {
        return mLoadMap[characterId] == true
    }

    /**
     * 存放 是否加载过历史聊天记录
     * @param characterId Int
     */
    fun saveLoadStatus(characterId: Int) {
        mLoadMap[characterId] = true
    }

    /**
     * 虚拟人搜索
     * @param nameOrAccount String
     */
    fun searchAccount(nameOrAccount: String) {
        if (isSearching) {
            return
        }
        // The flag is set inside the request block and cleared in both callbacks. A null result
        // becomes an empty list tagged with the query text.
        request({ isSearching = true; repo.searchVirtual(nameOrAccount) }, {
            searchResult.value = SearchResultData(nameOrAccount, it ?: ArrayList())
            isSearching = false
        }, {
            isSearching = false
            ToastUtils.showToast(it.errorMsg)
        }, true)
    }

    /**
     * 查询等级配置
     */
    fun getLevelConfig(characterId: Int) {
        request({ repo.getLevelConfig(characterId) }, {
            if (it != null) {
                // levelInfo is only posted when the level changes, so repeated identical responses
                // do not notify observers.
                if (curLevel != it.level) {
                    curLevel = it.level
                    levelInfo.value = curLevel
                }
            }
        }, {
        })
    }

    fun checkCanReceiveSkin(characterId: Int) {
        request({ repo.checkCanReceiveSkin(characterId) }, {
            // The result is paired with characterId so observers can tell which character it
            // refers to.
            isCanObtainSkin.value = CanObtainSkinData(characterId, it)
        }, {
        })
    }

    fun requestVoice(characterId: Int, speechText: String) {
        request({ repo.textToVoice(characterId, speechText) }, {
            // The voice result is wrapped with the characterId and source text it was made from.
            // Failures show the error message.
            chatVoice.value = TextVoiceData(it, characterId, speechText)
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }
}
