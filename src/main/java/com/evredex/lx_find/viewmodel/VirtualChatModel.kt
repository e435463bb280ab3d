/*
 * Drives creating a virtual figure, listing friends and switching figures, all through the
 * repository's calls. createVirtual maps each server status onto the one shared createFigureResult
 * and publishes it through createResult. While the status is in progress it calls itself again
 * after GET_FIGURE_TIME. Server status 10 leads on to a count request that feeds leftCountData.
 * queryFriendList drops disabled friends, publishes the rest, then fetches their last messages in
 * chunks of 200 ids into lastMessageData.
 */
package com.evredex.lx_find.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.base.ResponseData
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.CreateFigureResult
import com.evredex.lx_find.bean.CreateVirtualInfo
import com.evredex.lx_find.bean.FriendLastMsg
import com.evredex.lx_find.bean.FriendListData
import com.evredex.lx_find.bean.LeftTimesInfo
import com.evredex.lx_find.repo.FindRepo
import kotlinx.coroutines.delay

class VirtualChatModel : BaseViewModel() {

    /**
     * Server statuses that count as the image still generating; 11 is also in createDynamicIng.
     */
    private val createFigureIng = intArrayOf(1, 2, 4, 11)
    private val createDynamicIng = intArrayOf(5, 7, 11)
    private val createFigureFailStatus = intArrayOf(3, 12)

    val selectFigureResult = MutableLiveData<CreateFigureResult>()

    private var createFigureViolation = intArrayOf(8)
    val leftCountData = MutableLiveData<LeftTimesInfo>()

    /**
     * Delay between polls: 5 * 1000 = 5000 ms.
     */
    internal val GET_FIGURE_TIME = 5 * 1000L

    private val repo = FindRepo(RetrofitManager.getService(FindApi::class.java))

    val createResult = MutableLiveData<CreateFigureResult>()

    /**
     * 是否需要显示重新生成按钮
     */
    fun checkNeedRecreate(): Boolean {
        // Reads the local createStatus, not a server status; 2, 3 and 7 are the failure codes
        // listed on createFigureResult.
        return createFigureResult.createStatus == 2 || createFigureResult.createStatus == 3
                || createFigureResult.createStatus == 7
    }

    /**
     * 0:创建中
     * 1:创建成功
     * 2:创建失败
     * 3:资源违规
     * 4:图片生成中
     * 5:动态生成中
     * 6:资源已上传完成（废弃）
     * 7:动态图生成失败
     */
    val createFigureResult = CreateFigureResult("", 4)

    fun createVirtual(characterId: Int) {
        request(block = {
            repo.getFigure(characterId)
        }, success = {
            it?.let {
                val status = it.status
                val isImageCreating = status in createFigureIng
                val isDynamicImageCreating = status in createDynamicIng

                if (isImageCreating || isDynamicImageCreating) {
                    if (isImageCreating) {
                        createFigureResult.createStatus = 4
                    }

                    // Checked after the image case, so status 11, found in both arrays, ends as 5.
                    if (isDynamicImageCreating) {
                        createFigureResult.createStatus = 5
                    }
                    // Publishes the same mutable instance on every poll rather than a new object.
                    createResult.value = createFigureResult

                    // Polls again every GET_FIGURE_TIME (5 * 1000 = 5000 ms) while the status
                    // stays in progress. A failed request while in progress is retried after the
                    // same delay.
                    launch {
                        delay(GET_FIGURE_TIME)
                        createVirtual(characterId)
                    }
                } else {
                    // A status matched by no branch leaves createStatus unchanged, and that old
                    // value is republished below.
                    when (status) {
                        22 -> {
                            createFigureResult.createStatus = 7
                        }
                        6 -> {
                            createFigureResult.createStatus = 7
                        }
                        10 -> {
                            createFigureResult.createStatus = 1

                            dealGenerateResult(characterId, it)
                        }
                        20 -> {//静态图生成失败
                            // Local 6 is not one of the statuses checkNeedRecreate accepts.
                            createFigureResult.createStatus = 6
                        }
                        else -> {
                            // Server 3 or 12 becomes local 2, and server 8 becomes local 3.
                            if (status in createFigureFailStatus) {
                                createFigureResult.createStatus = 2
                            }
                            if (status in createFigureViolation) {
                                createFigureResult.createStatus = 3
                            }
                        }
                    }

                    createResult.value = createFigureResult
                }
            }
        }, error = {
            if (createFigureResult.createStatus == 4 || createFigureResult.createStatus == 5) {
                // Retries only while the last local status is 4 or 5; any other failure is dropped
                // with no message.
                launch {
                    delay(GET_FIGURE_TIME)
                    createVirtual(characterId)
                }
            }
        })
    }

    /**
     * 查询好友列表
     */
    val friendListData = MutableLiveData<ResponseData<MutableList<FriendListData>?>>()
    fun queryFriendList(memberId: Int) {
        request({ repo.getFriendList(memberId) }, {
            // Keeps entries whose isEnable is not 0; a null body returns without posting anything.
            val ret = it?.filter { item -> item.isEnable != 0 }?.toMutableList() ?: return@request
            friendListData.value = ResponseData(ret, true)

            queryLastMessage(ret.map { item -> item.characterId })
        }, {
            // Observers get a failed ResponseData with null data, so they can tell an error apart
            // from an empty list.
            friendListData.value = ResponseData(null, false)
            ToastUtils.showToast(it.errorMsg)
        })
    }

    private fun getFigureCount(characterId: Int, createInfoList: MutableList<CreateVirtualInfo>? = null) {
        request({ repo.getFigureCount(characterId) }, {
            it?.let {
                // For example, maxCountImage 10 and useCountImage 3 give 7 left.
                val leftTimes = it.maxCountImage - it.useCountImage

                createInfoList?.let { list ->
                    leftCountData.value = LeftTimesInfo(leftTimes, list)
                } ?: run {
                    // Without a list, only a positive count is posted, so 0 or less leaves
                    // leftCountData unchanged.
                    if (leftTimes > 0) {
                        leftCountData.value = LeftTimesInfo(leftTimes, null)
                    }
                }
            }
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    /**
     * 查询最后一条消息的内容和状态
     */
    val lastMessageData = MutableLiveData<List<FriendLastMsg>>()
    private fun queryLastMessage(characterIds: List<Int>?) {
        //分页 每页200条
        characterIds?.chunked(200)?.forEach { list ->
            val ids = list.joinToString(",")
            if (ids.isBlank()) return
            request({ repo.getLastMessages(ids) }, {
                lastMessageData.value = it
            }, {
                ToastUtils.showToast(it.errorMsg)
            })
        }

    }

    private fun dealGenerateResult(characterId: Int, info: CreateVirtualInfo) {
        info.generationList?.let {
            // Both branches request counts with the list; only a list of zero or one entries
            // copies figurePhone into figureStatic first.
            if (it.size > 1) {
                getFigureCount(characterId, it)
            } else {
                createFigureResult.figureStatic = info.figurePhone
                getFigureCount(characterId, it)
            }

        }


    }

    fun switchFigure(url: String, figureId: Int, characterId: Int) {
        request({ repo.switchFigure(figureId, characterId) }, {
            // Changes the shared object, so anyone holding the instance from createResult also
            // sees the new url.
            createFigureResult.figureStatic = url
            selectFigureResult.value = createFigureResult
        }, { })
    }
}
