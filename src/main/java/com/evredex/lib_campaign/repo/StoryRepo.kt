/*
 * Wraps the StoryApi Retrofit service with suspend calls for story lists, ranks, detail, sessions
 * and messages, voice, endings, collections, unlocking and sharing. Most calls that post a body
 * start from getBasicParams, inherited from BaseRepository, add their own keys, and convert the
 * map with toRequestBody. Simpler calls pass their arguments straight to the service. getRankList
 * and getStoryDetail check the login service themselves to choose between logged-in and anonymous
 * endpoints, while the two list methods leave that choice to the caller. Every method suspends, so
 * callers need a coroutine.
 */
package com.evredex.lib_campaign.repo

import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_campaign.api.StoryApi
import com.evredex.lib_campaign.bean.ChatMsgData
import com.evredex.lib_campaign.bean.ShareLeft
import com.evredex.lib_campaign.bean.StoryCollectionData
import com.evredex.lib_campaign.bean.StoryDetailInfo
import com.evredex.lib_campaign.bean.StoryEndingInfo
import com.evredex.lib_campaign.bean.StoryRank
import com.evredex.lib_campaign.bean.VirtualChatReply
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_chat.data.StoryUnlockInfo
import com.evredex.lib_chat.data.VoiceData
import com.evredex.lib_common.base.BasePageResponse
import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RetrofitManager

class StoryRepo : BaseRepository() {

    /**
     * The service is fetched once per StoryRepo instance and then reused by every method on that
     * instance.
     */
    private val service: StoryApi = RetrofitManager.getService(StoryApi::class.java)

    suspend fun getStoryListNoLogin(
        page: Int,
        pageSize: Int,
        storyGroupId: Int?
    ): BasePageResponse<List<StoryListResult>> {
        // pageNo and pageSize are always sent, but storyGroupId is added only when it is non-null,
        // so a null group leaves the key out instead of sending null.
        val params = getBasicParams().apply {
            put("pageNo", page)
            put("pageSize", pageSize)
            storyGroupId?.let {
                put("storyGroupId", it)
            }
        }
        return service.getStoryListNoLogin(params.toRequestBody())
    }

    /**
     * Builds the same body as getStoryListNoLogin; only the endpoint differs, and the caller
     * chooses which one to use.
     */
    suspend fun getStoryListLogin(
        page: Int,
        pageSize: Int,
        storyGroupId: Int?
    ): BasePageResponse<List<StoryListResult>> {
        val params = getBasicParams().apply {
            put("pageNo", page)
            put("pageSize", pageSize)
            storyGroupId?.let {
                put("storyGroupId", it)
            }
        }
        return service.getStoryListLogin(params.toRequestBody())
    }

    suspend fun getRankList(storyId: Int): BaseResp<StoryRank> {
        // Login state is read once, before the request is built, so the endpoint matches that
        // state at call time.
        val isLogin = ServiceFactory.getLoginService().isLogin()
        val params = getBasicParams().apply {
            put("storyId", storyId)
        }
        return if (isLogin) {
            service.getStoryRankLogin(params.toRequestBody())
        } else {
            service.getStoryRankNoLogin(params.toRequestBody())
        }
    }

    /**
     * @param storyId 故事id，不大于0时不传
     */
    suspend fun getStoryDetail(storyId: Int): BaseResp<StoryListResult> {
        val params = getBasicParams().apply {
            // For a storyId of 0 or -5, the body carries only the basic params.
            if (storyId > 0) {
                put("storyId", storyId)
            }
        }
        // The body is built once and handed to whichever endpoint the login check picks.
        val body = params.toRequestBody()
        return if (ServiceFactory.getLoginService().isLogin()) {
            service.getStoryDetailLogin(body)
        } else {
            service.getStoryDetailNoLogin(body)
        }
    }

    /**
     * @param storyId 故事id
     * @param storyRoleId 故事角色id
     */
    suspend fun startStory(storyId: Int, storyRoleId: Int? = null): BaseResp<Int> {
        // Both ids go straight to the service without basic params, and storyRoleId defaults to
        // null when omitted.
        return service.startStory(storyId, storyRoleId)
    }

    suspend fun getStoryLevelInfo(storyMemberCopyId: Int): BaseResp<StoryDetailInfo> {
        return service.getStoryInfo(storyMemberCopyId)
    }

    suspend fun getStoryHistoryMsg(
        storyMemberCopyId: Int,
        maxId: Int?
    ): BaseResp<List<ChatMsgData>> {
        // History is requested in pages of 10, fixed here, and maxId is passed through as given,
        // including null.
        return service.getStoryHistoryMsg(storyMemberCopyId, maxId, 10)
    }

    suspend fun getVirtualMsg(storyId: Int, characterId: Int?): BaseResp<VirtualChatReply> {
        return service.getVirtualReply(storyId, characterId)
    }

    suspend fun sendUserMsg(storyId: Int, content: String): BaseResp<Int> {
        return service.sendUserMsg(storyId, content)
    }

    suspend fun getGuide(storyId: Int): BaseResp<List<String>> {
        return service.getSessionGuide(storyId)
    }

    suspend fun textToVoice(characterId: Int, speechText: String): BaseResp<VoiceData> {
        // The character id and text are added to the basic params, and filterReg is always sent as
        // true, so callers cannot turn it off.
        return service.textToVoice(getBasicParams().apply {
            put("characterId", characterId)
            put("speechText", speechText)
            put("filterReg", true)
        }.toRequestBody())
    }

    suspend fun getStoryEnding(storyCopyId: Int): BaseResp<StoryEndingInfo> {
        return service.getStoryResult(storyCopyId)
    }

    /**
     * 重做会话
     */
    suspend fun restartStory(storyCopId: Int): BaseResp<Boolean> {
        return service.restartStory(storyCopId)
    }

    suspend fun getCollection(
        page: Int,
        pageSize: Int
    ): BasePageResponse<List<StoryCollectionData>> {
        return service.getStoryCollection(getBasicParams().apply {
            put("pageNo", page)
            put("pageSize", pageSize)
        }.toRequestBody())
    }

    suspend fun getUnlockInfo(storyId: Int): BaseResp<StoryUnlockInfo> {
        return service.getUnLockInfo(storyId)
    }

    suspend fun unlock(
        storyUnlockId: Int, targetId: Int, targetType: Int, unlockAmount: Int, unlockId: Int,
        unlockType: Int
    ): BaseResp<String> {
        // All six unlock fields are required Ints, and they are sent as given with no range checks
        // in this method.
        return service.unlock(getBasicParams().apply {
            put("storyUnlockId", storyUnlockId)
            put("targetId", targetId)
            put("targetType", targetType)
            put("unlockAmount", unlockAmount)
            put("unlockId", unlockId)
            put("unlockType", unlockType)
        }.toRequestBody())
    }

    suspend fun getShareLeft(itemId: Int): BaseResp<List<ShareLeft>> {
        return service.getShareLeft(itemId)
    }

    suspend fun shareComplete(guideType: Int, itemId: Int): BaseResp<Any> {
        // guideType and itemId are posted in a body, while getShareLeft sends its itemId as a
        // direct argument.
        return service.shareComplete(getBasicParams().apply {
            put("guideType", guideType)
            put("itemId", itemId)
        }.toRequestBody())
    }

    /**
     * gameKey is passed to the service unchanged, without basic params.
     */
    suspend fun getPublishStatus(gameKey: String): BaseResp<Int> {
        return service.getPublishStatus(gameKey)
    }

}
