/*
 * Wraps the FindApi endpoints for characters, chat, skins, skills, knowledge and friends, mostly
 * as thin suspend functions. Most request bodies start from getBasicParams(), get
 * endpoint-specific keys added, and are turned into a body with toRequestBody(); other calls pass
 * ids or strings directly. Results either return to the caller as BaseResp, or go through the
 * inherited dealResp to a BaseDataCallback, a lambda or a RespStateData holder. The only stored
 * values read are the login token and member id from KVUtil and the login state and member id from
 * ServiceFactory; the class holds no state besides api.
 */
package com.evredex.lx_find.repo

import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseDataCallback
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.CharacterSegment
import com.evredex.lx_find.bean.CharacterSkinData
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.ChatMessageBean
import com.evredex.lx_find.bean.CreateVirtualInfo
import com.evredex.lx_find.bean.CreatingSkinInfo
import com.evredex.lx_find.bean.FigureCountBean
import com.evredex.lx_find.bean.FindRandomSetting
import com.evredex.lx_find.bean.FindTagData
import com.evredex.lx_find.bean.FriendLastMsg
import com.evredex.lx_find.bean.FriendListData
import com.evredex.lx_find.bean.HomeVirtualData
import com.evredex.lx_find.bean.KnowledgeData
import com.evredex.lx_find.bean.KnowledgeRequestData
import com.evredex.lx_find.bean.LevelConfigResult
import com.evredex.lx_find.bean.MessageBean
import com.evredex.lx_find.bean.NeedParams
import com.evredex.lx_find.bean.RandomSkinInfo
import com.evredex.lx_find.bean.ReceiveSkinOverview
import com.evredex.lx_find.bean.SkinDetailListData
import com.evredex.lx_find.bean.SkinVirtualData
import com.evredex.lx_find.bean.VirtualFirstSkinInfo
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.bean.VirtualSkill

/**
 * 创建角色仓库
 */
class FindRepo(private val api: FindApi) : BaseRepository() {


    /**
     * Fetches a page of hot recommendations and hands dealResp's outcome to the two lambdas
     * through an anonymous BaseDataCallback. By default it sends size 10 and waterfallCategoryId
     * 0, and segment is optional.
     */
    suspend fun getHotRecommend(
        page: Int,
        size: Int = 10,
        segment: CharacterSegment?,
        waterfallCategoryId: Int = 0,
        onSuccess: (HomeVirtualData?) -> Unit,
        onError: (Int, String?) -> Unit
    ) = dealResp(
        {
            // The map takes Any values so the segment object can go in as a nested value, while
            // the paging fields go in as strings.
            val resultMap = HashMap<String, Any>()
            // A null segment leaves the key out rather than sending null.
            segment?.apply {
                resultMap["segment"] = this
            }

            val map = this.getBasicParams()
            // Paging values are stringified, so page 2 is sent as "2".
            map["page"] = page.toString()
            map["size"] = size.toString()
            map["waterfallCategoryId"] = waterfallCategoryId.toString()
            // putAll copies every basic entry in, and on a key clash the value from map replaces
            // the one already in resultMap.
            resultMap.putAll(map)

            val demand =
                resultMap.toRequestBody()
            api.getHotRecommend(demand)
        },
        object : BaseDataCallback<HomeVirtualData>() {
            override fun getDataSuccess(data: HomeVirtualData?) {
                onSuccess(data)
            }

            override fun getDataError(code: Int, msg: String?) {
                onError(code, msg)
            }
        })

    /**
     * A shorter overload that sends only page plus the basic params, with no size, segment or
     * category, and leaves the outcome in recommendData via dealResp.
     */
    suspend fun getHotRecommend(page: Int, recommendData: RespStateData<HomeVirtualData>) =
        dealResp({
            val map = this.getBasicParams()
            map["page"] = page.toString()
            val demand = map.toRequestBody()
            api.getHotRecommend(demand)
        }, recommendData)

    /**
     * 获取虚拟人详情
     */
    suspend fun getVirtualInfo(
        characterId: Int,
        data: RespStateData<VirtualInfo>
    ) = dealResp({
        // The character id is sent as a string, and the second argument is fixed at "1".
        api.getVirtualFigure(characterId.toString(), "1")
    }, data)

    /**
     * Unlike the overload above, this picks the endpoint by login state: logged-in users hit
     * getVirtualFigure, others getVirtualFigureNoLogin, both with the same arguments. The raw
     * response is returned without going through dealResp.
     */
    suspend fun getVirtualInfo(characterId: Int) = if (ServiceFactory.instance.service.isLogin()) {
        api.getVirtualFigure(characterId.toString(), "1")
    } else {
        api.getVirtualFigureNoLogin(characterId.toString(), "1")
    }


    /**
     * maxMessageId works as a cursor. A null, 0 or negative value leaves it out of the body, and a
     * positive id such as 57 is sent as "57". The page limit is fixed at 10.
     */
    suspend fun getMessageList(
        maxMessageId: Int? = 0,
        memberId: Int,
        characterId: Int,
        callbackData: (BaseResp<List<MessageBean>>) -> Unit
    ) {
        val map = this.getBasicParams()
        if (maxMessageId != null && maxMessageId > 0) {
            map["maxMessageId"] = maxMessageId.toString()
        }
        map["memberId"] = memberId.toString()
        map["characterId"] = characterId.toString()

        map["limit"] = "10"

        val demand = map.toRequestBody()
        // The body is built before dealResp runs, so only the API call itself sits inside
        // dealResp's block and the result goes to callbackData.
        dealResp({
            api.getMessage(demand)
        }, callbackData)
    }

    /**
     * 打招呼
     */
    suspend fun sayHi(characterId: Int) =
        api.sayHi(
            characterId,
            KVUtil.getString("login_token").orEmpty()
        )

    /**
     * 发送消息
     */
    suspend fun interact(content: String, characterId: Int, sessionId: String): BaseResp<ChatData> {
        // Member id and token come from stored login values, not from ServiceFactory. The same
        // token value is passed both positionally and as the guid argument.
        val memberId = KVUtil.getInt("login_memberId")
        // If no token is stored, orEmpty keeps the argument non-null.
        val token = KVUtil.getString("login_token").orEmpty()
        // The client's current time in milliseconds is sent as a string next to fixed flag values.
        // copType and realType are passed by name.
        return api.interact(
            characterId,
            memberId,
            content,
            System.currentTimeMillis().toString(),
            "1",
            token,
            "",
            "0",
            guid = token,
            copType = "app",
            realType = "android"
        )
    }

    /**
     * Sends the NeedParams object itself as the body, without basic params, unlike the map-based
     * calls.
     */
    suspend fun fillParams(
        needParams: NeedParams,
        callbackData: (BaseResp<ChatData>) -> Unit
    ) = dealResp({
        val demand = needParams.toRequestBody()
        api.fillParams(demand)
    }, callbackData)

    /**
     * Passes queryId straight to the API. Both fillParams and checkFlow report a
     * BaseResp<ChatData> through a lambda via dealResp.
     */
    suspend fun checkFlow(
        queryId: String,
        callbackData: (BaseResp<ChatData>) -> Unit,
    ) = dealResp({
        api.checkFlow(queryId)
    }, callbackData)


    suspend fun getFigure(characterId: Int): BaseResp<CreateVirtualInfo> =
        api.getFigure(characterId)

    /**
     * Returns the raw response rather than using dealResp. A null sex or age is left out of the
     * body, and preferType is always "6".
     */
    suspend fun getRandomWorld(sex: Int?, age: Int?): BaseResp<FindRandomSetting> {
        val map = getBasicParams()
        // The non-null value is stringified, so sex 1 is sent as "1".
        sex?.apply { map["sex"] = sex.toString() }
        age?.apply { map["age"] = age.toString() }
        map["preferType"] = "6"
        return api.getRandomSetting(map.toRequestBody())
    }

    /**
     * This and the next three methods all post to submitExperienceModify. They differ only in the
     * keys they put in the body alongside characterId.
     */
    suspend fun submitModify(
        characterId: Int,
        worldView: String,
        hometown: String,
        relation: List<String>,
        experiences: List<String>,
    ): BaseResp<Boolean> {
        val map = this.getBasicParams()
        map["worldview"] = worldView
        map["homeTown"] = hometown
        // The lists and characterId go in as a list and an Int rather than as strings, unlike the
        // paging fields in getHotRecommend.
        map["relations"] = relation
        map["experiences"] = experiences
        map["characterId"] = characterId
        return api.submitExperienceModify(map.toRequestBody())
    }

    /**
     * An overload that sends only the chat examples for the character.
     */
    suspend fun submitModify(
        characterId: Int,
        chatExamples: List<ChatMessageBean>,
    ): BaseResp<Boolean> {
        val map = this.getBasicParams()
        map["chatExamples"] = chatExamples
        map["characterId"] = characterId
        return api.submitExperienceModify(map.toRequestBody())
    }

    suspend fun modifyDoWithMe(
        characterId: Int,
        doWithMe: List<String>,
    ): BaseResp<Boolean> {
        val map = this.getBasicParams()
        // The key doWhatWithMes is sent exactly as spelled.
        map["doWhatWithMes"] = doWithMe
        map["characterId"] = characterId
        return api.submitExperienceModify(map.toRequestBody())
    }

    suspend fun modifySpecial(
        characterId: Int,
        special: String,
    ): BaseResp<Boolean> {
        val map = this.getBasicParams()
        map["speciality"] = special
        map["characterId"] = characterId
        return api.submitExperienceModify(map.toRequestBody())
    }

    /**
     * Lists the skills available to a character. getAddedSkillList below instead passes the id
     * directly for the skills already added.
     */
    suspend fun getSkillList(characterId: Int): BaseResp<List<VirtualSkill>> = api.getSkillList(
        this.getBasicParams().apply { this["characterId"] = characterId }.toRequestBody()
    )

    suspend fun getAddedSkillList(characterId: Int): BaseResp<List<VirtualSkill>> =
        api.getAddedSkillList(characterId)

    /**
     * Links an rpaServiceId to the character and returns an Int. Removal below takes a skill id
     * rather than the character id.
     */
    suspend fun virtualAddSkill(characterId: Int, rpaServiceId: Int): BaseResp<Int> = api.saveSkill(
        this.getBasicParams().apply {
            this["characterId"] = characterId
            this["rpaServiceId"] = rpaServiceId

        }.toRequestBody()
    )

    suspend fun virtualRemoveSkill(skillId: Int): BaseResp<Boolean> =
        api.removeSkill(skillId)

    suspend fun modifySkillStatus(characterSkillId: Int, isAdded: Boolean): BaseResp<Boolean> =
        api.modifySkillStatus(
            this.getBasicParams().apply {
                this["characterSkillId"] = characterSkillId
                // The Boolean is sent as 1 for added and 0 otherwise. modifyPrivate uses the same
                // encoding.
                this["status"] = if (isAdded) 1 else 0

            }.toRequestBody()
        )

    /**
     * The whole list goes under a single entities key, with no characterId added here.
     */
    suspend fun batchSaveKnowledge(contentList: List<KnowledgeRequestData>): BaseResp<*> =
        api.batchSaveKnowledge(
            this.getBasicParams().apply { this["entities"] = contentList }.toRequestBody()
        )

    suspend fun modifySummary(characterId: Int, summary: String): BaseResp<Boolean> =
        api.modifySummary(
            this.getBasicParams().apply {
                this["characterId"] = characterId
                this["summary"] = summary
            }.toRequestBody()
        )

    suspend fun getKnowledgeList(characterId: Int): BaseResp<KnowledgeData> =
        api.getKnowledgeList(
            this.getBasicParams().apply {
                // Requests page 1 with a page size of 9999 so that the list comes back in one
                // call.
                this["pageNo"] = 1
                this["pageSize"] = 9999
                this["characterId"] = characterId
            }.toRequestBody()
        )

    suspend fun deleteKnowledge(knowledgeSegmentId: Int, characterId: Int): BaseResp<*> =
        api.deleteKnowledge(
            this.getBasicParams().apply {
                // Both ids are sent, so the segment is named together with the character it
                // belongs to.
                this["knowledgeSegmentId"] = knowledgeSegmentId
                this["characterId"] = characterId
            }.toRequestBody()
        )

    suspend fun getFigureCount(characterId: Int): BaseResp<FigureCountBean> =
        api.getFigureCount(this.getBasicParams().apply { this["characterId"] = characterId }
            .toRequestBody())

    suspend fun removeFriend(characterId: Int): BaseResp<*> =
        api.removeFriend(this.getBasicParams().apply {
            this["characterId"] = characterId
            // Takes the member id from ServiceFactory and falls back to 0 when none is returned.
            this["memberId"] = ServiceFactory.instance.service.getMemberId() ?: 0
        }.toRequestBody())

    suspend fun modifyPrivate(characterId: Int, isPrivate: Boolean) =
        api.modifyIsPrivate(this.getBasicParams().apply {
            this["characterId"] = characterId
            this["isPrivate"] = if (isPrivate) 1 else 0
        }.toRequestBody())

    /**
     * The calls from here to getTagData pass their ids straight to the API, except restartGetSkin,
     * which wraps its id in a basic-params body.
     */
    suspend fun getLevelConfig(characterId: Int): BaseResp<LevelConfigResult> =
        api.getLevelConfigList(characterId)

    suspend fun confirmFirstFigure(characterId: Int): BaseResp<VirtualFirstSkinInfo> =
        api.confirmFigureSkip(characterId)

    suspend fun getSkinList(characterId: Int): BaseResp<CharacterSkinData> =
        api.findCharacterSkin(characterId)

    suspend fun restartGetSkin(characterSkinGenerationId: Int): BaseResp<*> =
        api.restartGenerateSkin(this.getBasicParams().apply {
            this["characterSkinGenerationId"] = characterSkinGenerationId
        }.toRequestBody())

    suspend fun getTagData(): BaseResp<List<FindTagData>> = api.getTagListAll()

    /**
     * Sends the prompt and chosen skin name with the character id and returns a CreatingSkinInfo
     * for the started generation.
     */
    suspend fun generateSkin(
        characterId: Int,
        promptText: String,
        skinName: String
    ): BaseResp<CreatingSkinInfo> = api.generateSkin(this.getBasicParams().apply {
        this["characterId"] = characterId
        this["promptText"] = promptText
        this["skinName"] = skinName
    }.toRequestBody())

    /**
     * Passes the text with a fixed second argument of 1.
     */
    suspend fun checkText(text: String): BaseResp<Boolean> = api.checkTextCensor(text, 1)

    suspend fun confirmSelectSkin(
        characterSkinGenerationResultId: Int, characterSkinGenerationId: Int
    ): BaseResp<*> = api.confirmFirstSkin(this.getBasicParams().apply {
        // Both the result id and its generation id are sent.
        this["characterSkinGenerationResultId"] = characterSkinGenerationResultId
        this["characterSkinGenerationId"] = characterSkinGenerationId
        // isSelected is always 1, so this call only ever marks a result as chosen.
        this["isSelected"] = 1
    }.toRequestBody())

    suspend fun randomSkin(characterId: Int): BaseResp<RandomSkinInfo> =
        api.randomReceiveSkin(characterId)

    /**
     * Uses the memberId given by the caller, whereas removeFriend reads it from ServiceFactory.
     */
    suspend fun getFriendList(memberId: Int): BaseResp<List<FriendListData>> =
        api.getFriendList(this.getBasicParams().apply { this["memberId"] = memberId }.toRequestBody())

    /**
     * characterIds is one string passed as is, so the caller builds any joined form.
     */
    suspend fun getLastMessages(characterIds: String): BaseResp<List<FriendLastMsg>> =
        api.getLastMessage(characterIds)

    suspend fun getMemberCharacterList(): BaseResp<List<SkinVirtualData>> =
        api.getMemberCharacterList()

    suspend fun getReceivedOverview(characterId: Int): BaseResp<ReceiveSkinOverview> =
        api.getVirtualReceiveSkin(characterId)

    suspend fun getSkinDetailList(characterSkinId: Int): BaseResp<List<SkinDetailListData>> =
        api.getVirtualDetailList(characterSkinId)

    /**
     * The same text is used for matching by name or account.
     */
    suspend fun searchVirtual(nameOrAccount: String): BaseResp<List<VirtualInfo>> =
        api.searchContent(nameOrAccount)

    suspend fun getSearchHotWord(): BaseResp<List<String>> =
        api.getSearchHotWord()

    /**
     * Sends only the character id with basic params and returns an Int result.
     */
    suspend fun addFriend(characterId: Int): BaseResp<Int> =
        api.addFriend(
            this.getBasicParams().apply { this["characterId"] = characterId }.toRequestBody()
        )

    suspend fun switchFigure(figureId: Int, characterId: Int): BaseResp<*> =
        api.switchFigure(
            getBasicParams().apply {
                // figureId is sent under the generic key id.
                this["id"] = figureId
                this["characterId"] = characterId
            }.toRequestBody()
        )

    suspend fun checkCanReceiveSkin(characterId: Int): BaseResp<Boolean> =
        api.checkCanReceiveSkin(characterId)

    /**
     * Returns a String result for the character, with no body built.
     */
    suspend fun getPrologVoice(characterId: Int): BaseResp<String> =
        api.getPrologVoice(characterId)

    /**
     * Sends the text to convert together with the character id and returns a String result.
     */
    suspend fun textToVoice(characterId: Int, speechText: String): BaseResp<String> =
        api.textToVoice(
            getBasicParams().apply {
                this["characterId"] = characterId
                this["speechText"] = speechText
            }.toRequestBody()
        )
}
