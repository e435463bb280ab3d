/*
 * Declares the Retrofit endpoints for the character feature: figures and skins, skills, knowledge
 * entries, friends, chat history, the discovery feed, and the interact, check and report chat
 * calls. Each call is a suspend function whose decoded response comes wrapped in BaseResp, so
 * callers read the payload from that wrapper. On an HTTP or network failure, Retrofit throws
 * instead of returning. Three request styles appear: form fields for simple ids, query parameters
 * for GETs and some POSTs, and a caller-built RequestBody for structured payloads. For the last
 * style, the content type comes from that body.
 */
package com.evredex.lx_find.api

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_find.bean.CharacterSkinData
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.CreateVirtualInfo
import com.evredex.lx_find.bean.CreatingSkinInfo
import com.evredex.lx_find.bean.FigureCountBean
import com.evredex.lx_find.bean.FindRandomSetting
import com.evredex.lx_find.bean.FindTagData
import com.evredex.lx_find.bean.FriendLastMsg
import com.evredex.lx_find.bean.FriendListData
import com.evredex.lx_find.bean.HomeVirtualData
import com.evredex.lx_find.bean.KnowledgeData
import com.evredex.lx_find.bean.LevelConfigResult
import com.evredex.lx_find.bean.MessageBean
import com.evredex.lx_find.bean.RandomSkinInfo
import com.evredex.lx_find.bean.ReceiveSkinOverview
import com.evredex.lx_find.bean.SayHiData
import com.evredex.lx_find.bean.SkinDetailListData
import com.evredex.lx_find.bean.SkinVirtualData
import com.evredex.lx_find.bean.VirtualFirstSkinInfo
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.bean.VirtualSkill
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with "/", so Retrofit resolves it against the host of the base URL and drops
 * any path that base URL has. The /member/auth/ paths sit beside /member/character/get,
 * /client/discover/ and /interact/ paths.
 */
interface FindApi {
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/listAddedSkill")
    suspend fun getAddedSkillList(@Field("characterId") characterId: Int): BaseResp<List<VirtualSkill>>

    @GET("/member/auth/memberCharacterSkin/whetherCanReceiveSkin")
    suspend fun checkCanReceiveSkin(@Query("characterId") characterId: Int): BaseResp<Boolean>

    @POST("/member/auth/character/addFriend")
    suspend fun addFriend(@Body requestBody: RequestBody): BaseResp<Int>

    /**
     * This is the only endpoint under a /v2/ path segment; the other character modify calls use
     * unversioned paths.
     */
    @POST("/member/auth/v2/character/modify")
    suspend fun submitExperienceModify(@Body requestBody: RequestBody): BaseResp<Boolean>

    /**
     * With BaseResp<*> the payload type is left open, so callers can only use the wrapper's own
     * fields, not typed data.
     */
    @POST("/member/auth/character/figure/switch")
    suspend fun switchFigure(@Body requestBody: RequestBody): BaseResp<*>

    @POST("/member/auth/character/removeFriend")
    suspend fun removeFriend(@Body requestBody: RequestBody): BaseResp<*>

    /**
     * The Kotlin parameter is named characterId, but its value is sent as the characterSkinId
     * query parameter, so callers must pass a skin id here.
     */
    @GET("/member/auth/memberCharacterSkin/getReceivedSkipList")
    suspend fun getVirtualDetailList(@Query("characterSkinId") characterId: Int): BaseResp<List<SkinDetailListData>>

    @POST("/member/auth/character/knowledge/pagination")
    suspend fun getKnowledgeList(@Body requestBody: RequestBody): BaseResp<KnowledgeData>

    @POST("/member/auth/character/knowledge/save")
    suspend fun saveKnowledge(@Body requestBody: RequestBody): BaseResp<*>

    @POST("/member/auth/character/knowledge/remove")
    suspend fun deleteKnowledge(@Body requestBody: RequestBody): BaseResp<*>

    @POST("/member/auth/character/knowledge/batchSave")
    suspend fun batchSaveKnowledge(@Body requestBody: RequestBody): BaseResp<*>

    @POST("/member/auth/character/skin/buildCharacterSkin")
    suspend fun generateSkin(@Body requestBody: RequestBody): BaseResp<CreatingSkinInfo>

    @POST("/member/auth/character/skin/restart")
    suspend fun restartGenerateSkin(@Body requestBody: RequestBody): BaseResp<*>

    @POST("/member/auth/character/skin/confirm")
    suspend fun confirmFirstSkin(@Body requestBody: RequestBody): BaseResp<*>

    /**
     * This POST carries characterId in the query string and sends no body; randomReceiveSkin below
     * works the same way.
     */
    @POST("/member/auth/memberCharacterSkin/confirmFigureAndReceiveFirstSkip")
    suspend fun confirmFigureSkip(@Query("characterId") characterId: Int): BaseResp<VirtualFirstSkinInfo>

    @POST("/member/auth/memberCharacterSkin/randomReceiveSkin")
    suspend fun randomReceiveSkin(@Query("characterId") characterId: Int): BaseResp<RandomSkinInfo>


    @POST("/member/auth/character/prefer/random")
    suspend fun getRandomSetting(@Body requestBody: RequestBody): BaseResp<FindRandomSetting>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/prefer/tag/findTagListAll")
    suspend fun getTagListAll(): BaseResp<List<FindTagData>>

    @GET("/member/auth/memberCharacterSkin/getReceivedOverview")
    suspend fun getVirtualReceiveSkin(@Query("characterId") characterId: Int): BaseResp<ReceiveSkinOverview>

    @GET("/member/auth/memberCharacterSkin/getMemberCharacter")
    suspend fun getMemberCharacterList(): BaseResp<List<SkinVirtualData>>

    @GET("/member/auth/characterLevel/getLevelAndConfigList")
    suspend fun getLevelConfigList(@Query("characterId") characterId: Int): BaseResp<LevelConfigResult>

    @POST("/member/auth/character/knowledge/config/modifySummary")
    suspend fun modifySummary(
        @Body requestBody: RequestBody,
    ): BaseResp<Boolean>

    /**
     * This differs from getAddedSkillList in two ways: the path is listAddSkill rather than
     * listAddedSkill, and it takes a caller-built body instead of a characterId form field. Both
     * return List<VirtualSkill>.
     */
    @POST("/member/auth/character/listAddSkill")
    suspend fun getSkillList(
        @Body requestBody: RequestBody,
    ): BaseResp<List<VirtualSkill>>

    @POST("/member/auth/character/modifySkillStatus")
    suspend fun modifySkillStatus(
        @Body requestBody: RequestBody,
    ): BaseResp<Boolean>

    @POST("/member/auth/character/saveSkill")
    suspend fun saveSkill(
        @Body requestBody: RequestBody,
    ): BaseResp<Int>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/getFigure")
    suspend fun getFigure(@Field("characterId") characterId: Int): BaseResp<CreateVirtualInfo>

    @POST("/member/auth/character/figure/limit/getFigureCountSummary")
    suspend fun getFigureCount(@Body requestBody: RequestBody): BaseResp<FigureCountBean>


    @POST("/member/auth/character/text2Voice")
    suspend fun textToVoice(@Body requestBody: RequestBody): BaseResp<String>

    /**
     * A form POST keyed only by characterId; the voice comes back as a String payload.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/voice/getPrologVoice")
    suspend fun getPrologVoice(@Field("characterId") characterId: Int): BaseResp<String>


    /**
     * 根据token查询用户会话列
     */
    @GET("/member/auth/getLastChatMessage")
    suspend fun getLastMessage(
        @Query("characterIds") characterIds: String,
    ): BaseResp<List<FriendLastMsg>>


    /**
     * 查询好友列表
     */
    @POST("/member/auth/character/listFriend")
    suspend fun getFriendList(@Body requestBody: RequestBody): BaseResp<List<FriendListData>>

    /**
     *  查询历史
     */
    @POST("/member/auth/chatMessage/list")
    suspend fun getMessage(@Body requestBody: RequestBody): BaseResp<List<MessageBean>>


    /**
     *  瀑布流
     */
    @POST("/client/discover/homepage/waterfall/pagination")
    suspend fun getHotRecommend(@Body requestBody: RequestBody): BaseResp<HomeVirtualData>


    /**
     * 查询热词
     */
    @GET("/client/discover/homepage/search/findWords")
    suspend fun getSearchHotWord(): BaseResp<List<String>>

    /**
     * "打招呼"
     */
    @GET("/member/auth/dailyMessage/sayHi")
    suspend fun sayHi(
        @Query("characterId") characterId: Int,
        @Query("guid") guid: String,
    ): BaseResp<List<SayHiData>>


    /**
     *  搜索角色信息
     */
    @POST("/member/auth/character/list")
    suspend fun searchContent(@Query("nameOrAccount") keyword: String): BaseResp<List<VirtualInfo>>

    /**
     * Both ids travel as String form fields, unlike the Int ids used by most other methods here.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/get")
    suspend fun getVirtualFigure(
        @Field("characterId") characterId: String,
        @Field("copId") copId: String,
    ): BaseResp<VirtualInfo>

    /**
     * This mirrors getVirtualFigure field for field and has the same response type; only the path
     * differs, dropping the /auth/ segment.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/character/get")
    suspend fun getVirtualFigureNoLogin(
        @Field("characterId") characterId: String,
        @Field("copId") copId: String,
    ): BaseResp<VirtualInfo>


    /**
     * The Kotlin name is memberCharacterSkillId, but the value is sent as the form field
     * characterSkillId.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/removeSkill")
    suspend fun removeSkill(
        @Field("characterSkillId") memberCharacterSkillId: Int,
    ): BaseResp<Boolean>

    @POST("/member/auth/character/modifyIsPrivate")
    suspend fun modifyIsPrivate(
        @Body requestBody: RequestBody,
    ): BaseResp<*>


    /**
     * Every argument goes into the URL query string, including content and token, so Retrofit
     * URL-encodes each one. Longer message content makes the URL itself longer.
     */
    @GET("/interact/interact")
    suspend fun interact(
        @Query("characterId") characterId: Int,
        @Query("memberId") memberId: Int,
        @Query("content") content: String,
        @Query("requestId") requestId: String,
        @Query("copId") copId: String,
        @Query("token") token: String,
        @Query("source") source: String,
        @Query("sessionId") sessionId: String,
        @Query("guid") guid: String,
        @Query("copType") copType: String,
        @Query("realType") realType: String,
    ): BaseResp<ChatData>

    /**
     * The Kotlin parameter checkId is sent as queryId. The response type is ChatData, the same as
     * interact, so one payload decoder serves both.
     */
    @GET("/interact/check")
    suspend fun checkFlow(
        @Query("queryId") checkId: String,
    ): BaseResp<ChatData>

    @GET("/interact/report")
    suspend fun reportResult(
        @Query("queryId") checkId: String,
        @Query("status") status: Int,
        @Query("errorCode") errorCode: Int? = null
    ): BaseResp<*>

    /**
     * Posts a caller-built body and answers with ChatData, the same payload type as interact and
     * checkFlow.
     */
    @POST("/interact/fillParams")
    suspend fun fillParams(@Body requestBody: RequestBody): BaseResp<ChatData>

    /**
     * A form POST of the text together with an index field; the result comes back as a Boolean
     * payload.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/censor/textCensor")
    suspend fun checkTextCensor(
        @Field("censorText") censorText: String,
        @Field("index") index: Int,
    ): BaseResp<Boolean>

    @GET("/member/auth/characterSkin/findListByCharacterId")
    suspend fun findCharacterSkin(@Query("characterId") characterId: Int): BaseResp<CharacterSkinData>

}
