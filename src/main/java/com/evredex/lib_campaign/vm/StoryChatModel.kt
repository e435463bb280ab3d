/*
 * Drives one story chat screen: it reads the story's ids and media from an Intent, loads story
 * details, history, guide hints and voice through StoryRepo, and publishes each result to its own
 * LiveData for the screen to observe. dealIntent must run first, because every request uses
 * storyCopyId, which is 0 until then. Character data from getStoryInfo fills characterInfoMap, and
 * getVirtualMsg reads that map to attach names and heads to replies. Task state lives in
 * storyTaskData, and a task index from the server is applied to it by dealTaskData.
 * mLastFinishTaskId keeps a finish animation from being emitted twice for the same task.
 */
package com.evredex.lib_campaign.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.evredex.lib_campaign.bean.ChatHistoryMsg
import com.evredex.lib_campaign.bean.ChatMsgData
import com.evredex.lib_campaign.bean.ChatOptionData
import com.evredex.lib_campaign.bean.ChatTaskProgressData
import com.evredex.lib_campaign.bean.FinishTaskAnimInfo
import com.evredex.lib_campaign.bean.HintInfo
import com.evredex.lib_campaign.bean.MsgResult
import com.evredex.lib_campaign.bean.StoryDetailInfo
import com.evredex.lib_campaign.bean.StoryRole
import com.evredex.lib_campaign.bean.StoryTasks
import com.evredex.lib_campaign.bean.UserChatMsg
import com.evredex.lib_campaign.bean.VirtualChatReply
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_chat.data.StoryCharacters
import com.evredex.lib_chat.data.TextVoiceData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.exception.ErrorInfo
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils

class StoryChatModel : BaseViewModel() {

    // 故事id
    private var storyId = 0
    fun getStoryId() = storyId

    // 故事章节id
    private var storyCopyId = 0
    fun getStoryCopyId() = storyCopyId

    /**
     * Set from the Intent and cleared after the first history load, so the join-chat sound effect
     * plays once per screen.
     */
    private var isNewPlay = false
    var mStoryDetailInfo: StoryDetailInfo? = null
        private set

    private val storyRepo = StoryRepo()

    /**
     * These codes are compared with AppException.errorCode in checkErrorStatus, sendUserMsg and
     * requestVoice.
     */
    private val ILLEGAL_MSG = 90009 //非法信息
    private val CAN_NOT_MODIFY = 90001 //该故事不能修改
    private val VIRTUAL_EXCEPTION = 80003 // 与虚拟人对话失败
    private val ERROR_VOICE_TEXT = 90100 //文字转音频错误

    // 故事封面
    private var storyCover = ""
    fun getStoryCover() = storyCover

    // 故事标题
    private var storyName = ""
    fun getStoryName() = storyName

    // 故事bgm地址
    private var storyBgm = ""

    /**
     * Starts from the STORY_GUIDE value stored in KVUtil (true if none is stored) and can be
     * changed by updateNeedGuide; getChatGuide makes no request while it is false.
     */
    private var isNeedGetGuide = true

    // 上一次任务完成id(用来判断显示任务完成动画)
    internal val mLastFinishTaskId = HashSet<Int>()

    // 故事人物信息
    internal val characterInfoMap = HashMap<Int, StoryCharacters>()

    // 故事人物选择信息
    var characterOptions = MutableLiveData<List<ChatOptionData>>()

    //聊天历史
    var historyMsg = MutableLiveData<ChatHistoryMsg>()

    //虚拟人聊天返回
    var virtualReplyData = MutableLiveData<MsgResult>()

    //用户发送信息成功
    val userMsgData = MutableLiveData<UserChatMsg>()

    //故事标题
    val titleData = MutableLiveData<String>()

    //故事封面
    val storyCoverData = MutableLiveData<String>()

    //聊天引导
    val guideData = MutableLiveData<List<String>>()

    //文字转语音
    val chatVoice = MutableLiveData<TextVoiceData>()

    // 上一次引导
    val mLastGuideData = ArrayList<String>()

    // 故事任务列表
    var storyTaskData = LinkedHashSet<StoryTasks>()

    // 故事任务
    val storyTaskResult = MutableLiveData<LinkedHashSet<StoryTasks>>()

    // 故事完成
    val storyFinishResult = MutableLiveData<ChatTaskProgressData>()

    //异常状态
    val errorStatus = MutableLiveData<Boolean>()

    //非法信息
    val illegalUserMsg = MutableLiveData<String>()

    // 故事重新开始
    val storyRestartData = MutableLiveData<Boolean>()

    // 故事聊天对象
    val storyRoleInfo = MutableLiveData<StoryRole>()

    // 故事线索
    val storyHintInfo = MutableLiveData<List<HintInfo>>()

    /**
     * Missing extras fall back to 0, false or "". Background music starts only when a non-blank
     * bgm URL is passed.
     */
    fun dealIntent(intent: Intent) {
        storyId = intent.getIntExtra("story_id", 0)
        storyCopyId = intent.getIntExtra("story_copy_id", 0)
        storyCover = intent.getStringExtra("story_cover") ?: ""
        storyName = intent.getStringExtra("story_name") ?: ""
        storyBgm = intent.getStringExtra("story_bgm") ?: ""
        isNeedGetGuide = KVUtil.getBoolean(CampaignConstant.STORY_GUIDE, true)
        isNewPlay = intent.getBooleanExtra("new_play_story", false)
        titleData.value = storyName
        storyCoverData.value = storyCover
        if (storyBgm.isNotBlank()) {
            val manager = StorySoundManager.getInstance()
            manager.initUrl(storyBgm)
            manager.playBgm()
        }
    }

    /**
     * When isOnlyFlushClue is true, only the hint list is refreshed and the stored detail,
     * characters, role and tasks are left untouched.
     */
    fun getStoryInfo(isOnlyFlushClue: Boolean = false) {
        request({
            storyRepo.getStoryLevelInfo(storyCopyId)
        }, {
            val tempInfo = it
            if (!isOnlyFlushClue) {
                mStoryDetailInfo = tempInfo
                // Cleared before dealCharacterInfo refills it, so characters from an earlier load
                // do not remain.
                characterInfoMap.clear()
                characterOptions.value = dealCharacterInfo(tempInfo)
                tempInfo?.storyRole?.let { role -> storyRoleInfo.value = role }
                // With no detail info, index 0 is used, which leaves only the first task unlocked.
                val tempIndex =
                    if (tempInfo == null) 0 else tempInfo.taskFinishIndex
                // storyTaskData keeps insertion order, and dealTaskData and checkFinishOrTaskDone
                // rely on that order through each task's position.
                tempInfo?.storyTasks?.let { tasks -> storyTaskData.addAll(tasks) }
                dealTaskData(tempIndex)
                // Tasks already finished on load are recorded here, so checkFinishOrTaskDone will
                // not emit an animation for them later.
                storyTaskData.forEach { task ->
                    if (task.finished) {
                        mLastFinishTaskId.add(task.storyRoleTaskId)
                    }
                }
            }
            tempInfo?.hintList?.let { hints ->
                storyHintInfo.value = hints
            }
        }, {
            checkErrorStatus(it)
        })
    }

    /**
     * 获取聊天历史
     */
    fun getStoryHistoryMsg(maxMsgId: Int? = null) {
        request({
            storyRepo.getStoryHistoryMsg(storyCopyId, maxMsgId)
        }, {
            val tempList = ArrayList<IChatData>()
            it?.let { msg -> tempList.addAll(msg) }
            // The flag is true only for a paged request: maxMsgId null or negative gives false,
            // and 0 or more gives true.
            historyMsg.value =
                ChatHistoryMsg(maxMsgId != null && maxMsgId >= 0, tempList)
            if (isNewPlay) {
                StorySoundManager.getInstance()
                    .playSoundEffect(ShareDataUtil.getJoinChat(), true)
                isNewPlay = false
            }
            // Only the initial load, with no maxMsgId, fetches the speaking guide; paging back
            // through history does not.
            if (maxMsgId == null)
                getChatGuide()
        }, {

        })
    }

    /**
     * 发送聊天信息
     */
    fun sendUserMsg(content: String) {
        val myHead = mStoryDetailInfo?.storyRole?.storyRoleHead ?: ""
        // The message is shown at once with id -1, before the server confirms it.
        val myChatMsg = ChatMsgData(-1, 0, content, myHead, null, "")
        userMsgData.value = UserChatMsg(myChatMsg.storyMessageId, myChatMsg)
        request({
            storyRepo.sendUserMsg(storyCopyId, content)
        }, {
            // On success the same message object gets the server id and is posted again, so
            // observers can match the -1 entry and replace it.
            it?.let { messageId ->
                myChatMsg.storyMessageId = messageId
                userMsgData.value = UserChatMsg(it, myChatMsg)
            }
        }, {
            checkErrorStatus(it)
            // After the toast, illegal content is posted back so the screen can respond to the
            // rejected text.
            if (it.errorCode == ILLEGAL_MSG) {
                illegalUserMsg.value = content
            }
        })
    }

    /**
     * 虚拟人回复信息
     */
    fun getVirtualMsg(virtualId: Int) {
        request({
            // Any id of 0 or below, including the -1 "random" option from dealCharacterInfo, is
            // sent as null.
            storyRepo.getVirtualMsg(storyCopyId, if (virtualId <= 0) null else virtualId)
        }, {
            it?.let { msg ->
                virtualReplyData.value =
                    MsgResult(
                        true,
                        ChatMsgData(
                            msg.storyMessageId,
                            msg.characterId,
                            msg.reply,
                            characterInfoMap[msg.characterId]?.characterHead ?: "",
                            null,
                            characterInfoMap[msg.characterId]?.characterName
                        )
                    )
            }
            // Called even with a null reply, in which case it does nothing. The guide is then
            // fetched unless the reply says the story is finished, and a null reply counts as not
            // finished.
            checkFinishOrTaskDone(it)
            if (it?.finish != true) getChatGuide()
        }, {
            // A failure posts a failed result with no message, so the screen can close any pending
            // reply state.
            virtualReplyData.value = MsgResult(false, null)
            checkErrorStatus(it)
        })
    }

    /**
     * 根据角色id和语言内容获取语音
     * @param characterId int
     * @param speechText String
     */
    fun requestVoice(characterId: Int, speechText: String) {
        request({
            storyRepo.textToVoice(characterId, speechText)
        }, {
            chatVoice.value = TextVoiceData(true, it?.voiceUrl, characterId, speechText)
        }, {
            chatVoice.value = TextVoiceData(false, null, characterId, speechText)
            // A failed text-to-voice conversion posts the failed TextVoiceData without a toast;
            // every other error code also shows its message.
            if (it.errorCode != ERROR_VOICE_TEXT)
                ToastUtils.showToast(it.errorMsg)
        })
    }

    /**
     * 获取说话引导
     */
    fun getChatGuide() {
        if (isNeedGetGuide) {
            request({
                storyRepo.getGuide(storyCopyId)
            }, {
                guideData.value = it
                // The last guide list is replaced; a null response leaves it empty while guideData
                // receives null.
                mLastGuideData.clear()
                it?.let { data -> mLastGuideData.addAll(data) }
            }, {

            })
        }
    }

    /**
     * 处理人物选择
     */
    internal fun dealCharacterInfo(storyDetailInfo: StoryDetailInfo?): MutableList<ChatOptionData>? {
        // Returns null for null info. Otherwise the list starts with a -1 "random" option followed
        // by one option per character, and characterInfoMap is filled as a side effect.
        storyDetailInfo?.let {
            val tempList = ArrayList<ChatOptionData>()
            tempList.add(
                ChatOptionData(
                    -1,
                    "",
                    "随机"
                )
            )
            tempList.addAll(it.storyCharacters.map { characters ->
                characterInfoMap[characters.characterId] = characters
                ChatOptionData(
                    characters.characterId,
                    characters.characterHead,
                    characters.characterName ?: ""
                )
            })
            return tempList
        }
        return null
    }

    /**
     * 检查任务及故事完成
     */
    private fun checkFinishOrTaskDone(replyInfo: VirtualChatReply?) {
        // The animation list can gain at most one task per reply. It is the task at position
        // finishTaskIndex - 1, meaning the latest one finished, and only if it has not been
        // animated yet. For example, an index of 2 selects the second task. storyFinishResult is
        // posted for every non-null reply, even when the list is empty.
        replyInfo?.let {
            val tasks = ArrayList<FinishTaskAnimInfo>()
            val tempIndex = replyInfo.finishTaskIndex
            dealTaskData(tempIndex)
            storyTaskData.forEachIndexed { index, taskInfo ->
                val taskId = taskInfo.storyRoleTaskId
                if (index + 1 == tempIndex && !mLastFinishTaskId.contains(taskId)) {
                    tasks.add(
                        FinishTaskAnimInfo(
                            taskId,
                            taskInfo.storyTaskResultPic
                        )
                    )
                    mLastFinishTaskId.add(taskId)
                }
            }
            storyFinishResult.value = ChatTaskProgressData(it.finish, tasks)
        }
    }

    /**
     * 处理故事任务
     */
    internal fun dealTaskData(tempIndex: Int) {
        // Tasks before the index are finished, the task at the index is unlocked, and later tasks
        // are locked. For example, index 2 with four tasks finishes tasks 0 and 1, unlocks task 2
        // and locks task 3. An index at or beyond the size finishes all tasks.
        storyTaskData.forEachIndexed { index, taskInfo ->
            when {
                index < tempIndex -> {
                    taskInfo.finishTask()
                }
                index == tempIndex -> {
                    taskInfo.unLockTask()
                }
                else -> {
                    taskInfo.lockTask()
                }
            }
        }
        // The same mutable set instance is posted each time, so observers see later changes made
        // to it.
        storyTaskResult.value = storyTaskData
    }

    /**
     * 重新开始故事
     */
    fun restartStory() {
        request({
            storyRepo.restartStory(storyCopyId)
        }, {
            storyRestartData.value = it
        }, {
            ToastUtils.showToast(it.errorMsg)
        },true)
    }

    /**
     * 检查异常类型
     */
    private fun checkErrorStatus(exception: AppException) {
        // Every error shows its message. Only these three codes also post false to errorStatus.
        when (exception.errorCode) {
            CAN_NOT_MODIFY, VIRTUAL_EXCEPTION, ErrorInfo.CHAT_STORY_ERROR.code -> {
                ToastUtils.showToast(exception.errorMsg)
                errorStatus.value = false
            }
            else -> {
                ToastUtils.showToast(exception.errorMsg)
            }
        }
    }

    /**
     * Only changes later getChatGuide calls; guide data already posted stays as it is.
     */
    fun updateNeedGuide(isGuideShow: Boolean) {
        this.isNeedGetGuide = isGuideShow
    }

}
