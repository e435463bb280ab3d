/*
 * Declares the Retrofit endpoints the campaign module uses for stories: listing, collections,
 * details and ranks, then a per-member story copy that is started, chatted in, read back, guided
 * and stopped, plus voice, unlock, share and publish-status calls. List, detail and rank calls
 * come in pairs, one under an /auth/ path and one without. Most session calls are keyed by
 * storyMemberCopyId. Paged lists return BasePageResponse and the other calls return BaseResp.
 */
package com.evredex.lib_campaign.api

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
import com.evredex.lib_common.network.BaseResp

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface StoryApi {

    //获取故事列表：已登录
    @POST("/member/auth/story/list")
    suspend fun getStoryListLogin(@Body body: RequestBody): BasePageResponse<List<StoryListResult>>

    //获取故事列表：未登录
    @POST("/member/story/list")
    suspend fun getStoryListNoLogin(@Body body: RequestBody): BasePageResponse<List<StoryListResult>>

    /**
     * Pages story collections with the same body-in, BasePageResponse-out pattern as the story
     * lists. Only this path is declared, with no /auth/ variant.
     */
    @POST("/member/storyGroup/list")
    suspend fun getStoryCollection(@Body body: RequestBody): BasePageResponse<List<StoryCollectionData>>

    //故事详情：已登录
    @POST("/member/auth/story/detail")
    suspend fun getStoryDetailLogin(@Body requestBody: RequestBody): BaseResp<StoryListResult>

    //故事详情：未登录
    @POST("/member/story/detail")
    suspend fun getStoryDetailNoLogin(@Body requestBody: RequestBody): BaseResp<StoryListResult>

    //游戏故事排行-已登录
    @POST("/member/auth/story/rank")
    suspend fun getStoryRankLogin(@Body body: RequestBody): BaseResp<StoryRank>

    //游戏故事排行-未登录
    @POST("/member/story/rank")
    suspend fun getStoryRankNoLogin(@Body body: RequestBody): BaseResp<StoryRank>

    /**
     * 开启故事接口
     */
    @POST("/member/auth/story/copy/startStory")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun startStory(
        @Query("storyId") storyId: Int,
        @Query("storyRoleId") roleId: Int?
    ): BaseResp<Int>

    /**
     * 结束故事接口
     */
    @POST("/member/auth/story/copy/stopStory")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun restartStory(
        @Query("storyMemberCopyId") storyMemberCopyId: Int
    ): BaseResp<Boolean>

    /**
     * 发送剧情信息
     */
    @POST("/member/auth/story/copy/memberChat")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun sendUserMsg(
        @Query("storyMemberCopyId") storyMemberCopyId: Int,
        @Query("content") content: String
    ): BaseResp<Int>

    //获取故事历史信息
    @POST("/member/auth/story/copy/getHistoryMessages")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getStoryHistoryMsg(
        @Query("storyMemberCopyId") storyMemberCopyId: Int,
        @Query("maxStoryMessageId") maxStoryMessageId: Int?,
        @Query("limit") limit: Int
    ): BaseResp<List<ChatMsgData>>

    /**
     * 获取虚拟说话人
     */
    @GET("/member/auth/story/copy/characterChat")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getVirtualReply(
        @Query("storyMemberCopyId") storyMemberCopyId: Int,
        @Query("characterId") characterId: Int?
    ): BaseResp<VirtualChatReply>

    //获取剧情文字转语音
    @POST("/member/auth/character/text2VoiceV2")
    suspend fun textToVoice(@Body requestBody: RequestBody): BaseResp<VoiceData>

    //获取剧情解锁信息
    @GET("/member/story/getStoryUnlockList")
    suspend fun getUnLockInfo(
        @Query("storyId") storyId: Int
    ): BaseResp<StoryUnlockInfo>

    //获取剧情结局信息
    @GET("/member/story/getStoryResult")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getStoryResult(
        @Query("storyMemberCopyId") storyMemberCopyId: Int
    ): BaseResp<StoryEndingInfo>

    //获取剧情任务信息
    @POST("/member/auth/story/copy/sessionGuidance")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getSessionGuide(
        @Query("storyMemberCopyId") storyMemberCopyId: Int
    ): BaseResp<List<String>>

    //获取游戏故事详情
    @POST("/member/auth/story/copy/getInfo")
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun getStoryInfo(
        @Query("storyMemberCopyId") storyMemberCopyId: Int
    ): BaseResp<StoryDetailInfo>

    //获取分享锁状态
    @GET("/member/auth/story/guide/listByItemId")
    suspend fun getShareLeft(
        @Query("itemId") itemId: Int,
    ): BaseResp<List<ShareLeft>>

    //完成分享上传
    @POST("/member/auth/story/guide/complete")
    suspend fun shareComplete(
        @Body body: RequestBody
    ): BaseResp<Any>

    //获取活动是否开始
    @GET("/member/story/card/getPublishStatus")
    suspend fun getPublishStatus(@Query("game_key")gameKey:String):BaseResp<Int>

    /**
     * 解锁
     */
    @POST("/member/auth/story/unlock/get")
    suspend fun unlock(@Body body: RequestBody): BaseResp<String>
}
