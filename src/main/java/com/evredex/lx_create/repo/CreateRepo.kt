/*
 * Wraps CreateApi calls for building and editing virtual characters as suspend functions that
 * return BaseResp. Read calls pass straight through. Methods that send data start from
 * getBasicParams(), add only the fields the caller supplied, and convert the map with
 * toRequestBody() before calling the API. Nothing is cached between calls, so each method makes
 * one request.
 */
package com.evredex.lx_create.repo

import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lx_create.api.CreateApi
import com.evredex.lx_create.api.CreateVirtualInfo
import com.evredex.lx_create.data.CharacterCategory
import com.evredex.lx_create.data.CreateRequestInfo
import com.evredex.lx_create.data.DrawStyleData
import com.evredex.lx_create.data.FigureData
import com.evredex.lx_create.data.RandomCharacter
import com.evredex.lx_create.data.RandomPrologue
import com.evredex.lx_create.data.RandomSetting
import com.evredex.lx_create.data.TagData
import com.evredex.lx_create.data.TagRequestBean

/**
 * 创建虚拟人物的相关跟接口
 **/
class CreateRepo : BaseRepository() {
    /**
     * The service instance is obtained from RetrofitManager once per repo and shared by every
     * method below.
     */
    private val createApi = RetrofitManager.getService(CreateApi::class.java)

    /**
     * 获取标签（角色描述、性格、喜好、厌恶）
     */
    suspend fun getCharacterTag(): BaseResp<List<TagData>> {
        // All tag groups come back from getTagListAll in one list, and no filtering is done here.
        return createApi.getTagListAll()
    }

    /**
     * 获取绘画风格列表
     */
    suspend fun getDrawStyleTags(): BaseResp<List<DrawStyleData>> {
        return createApi.getDrawStyleList()
    }

    /**
     * 获取随机角色（姓名、身份、简介）
     */
    suspend fun getRandomCharacter(sex: Int, age: Int): BaseResp<RandomCharacter> {
        // A negative sex or age counts as unset and is left out, but zero is sent. For example,
        // sex = 0 and age = -1 send only sex "0" alongside the basic params.
        val params = getBasicParams().apply {
            if (sex >= 0) {
                put("sex", sex.toString())
            }
            if (age >= 0) {
                put("age", age.toString())
            }
        }
        return createApi.getRandomCharacter(params.toRequestBody())
    }

    /**
     * 获取随机的初始对话
     */
    suspend fun getRandomPrologue(): BaseResp<RandomPrologue> {
        return createApi.getRandomPrologue()
    }

    /**
     * 获取随机Setting内容
     */
    suspend fun getRandomSetting(
        sex: Int = 0,
        age: Int = 0,
        preferType: Int
    ): BaseResp<RandomSetting> {
        // Unlike getRandomCharacter, the check here is > 0, so the default 0 leaves sex and age
        // out, while preferType is always sent. For example, sex = 2, age = 0 and preferType = 1
        // add sex "2" and preferType "1".
        val params = getBasicParams().apply {
            if (sex > 0) {
                put("sex", sex.toString())
            }
            if (age > 0) {
                put("age", age.toString())
            }
            put("preferType", preferType.toString())
        }
        return createApi.getRandomSetting(params.toRequestBody())
    }

    /**
     * 文本审核
     */
    suspend fun checkText(censorText: String): BaseResp<Boolean> {
        // The text is passed with a constant 1 as the second argument of checkTextCensor.
        return createApi.checkTextCensor(censorText, 1)
    }

    /**
     * 生成角色
     */
    suspend fun generate(createInfo: CreateRequestInfo): BaseResp<Int> {
        // The whole CreateRequestInfo is serialized as the request body, and the Int in the
        // response is returned unchanged.
        return createApi.generate(createInfo.toRequestBody())
    }

    /**
     * 修改虚拟人形象
     */
    suspend fun modifyFigure(
        characterId: Int,
        figureIntro: String,
        drawStyleId: Int,
        figureIntroId: Int? = null,
        figureReferenceImage: String? = null,
        creativityDegree: Int? = null,
    ): BaseResp<Boolean> {
        val info = getBasicParams().apply {
            // characterId is sent as a string here, while drawStyleId and figureIntroId keep their
            // Int values.
            put("characterId", characterId.toString())
            put("figureIntro", figureIntro)
            put("drawStyleId", drawStyleId)
            if(figureIntroId != null){
                put("figureIntroId", figureIntroId)
            }
            // 创意程度只在有参考图时提交
            if (figureReferenceImage != null) {
                put("figureReferenceImage", figureReferenceImage)
                if (creativityDegree != null) {
                    put("creativityDegree", creativityDegree)
                }
            }
        }
        return createApi.modifyFigure(info.toRequestBody())
    }

    /**
     * 获取指定虚拟人的完整信息
     */
    suspend fun getVirtualInfo(characterId: Int): BaseResp<CreateVirtualInfo> {
        // characterId is converted to a string and sent with a fixed "1" argument.
        return createApi.getVirtualInfo(characterId.toString(), "1")
    }

    /**
     * 修改完虚拟人信息之后，提交所有修改
     */
    suspend fun submitModify(
        characterId: Int,
        characterIntro: String? = null,
        roleDescTags: List<TagRequestBean>? = null,
        personalityTags: List<TagRequestBean>? = null,
        hobbyTags: List<TagRequestBean>? = null,
        hateThingsTags: List<TagRequestBean>? = null,
        conversationalStyleTags: List<TagRequestBean>? = null,
        prolog: String? = null,
        callWithMe: String? = null,
        relationWithMe: String? = null,
        age: Int? = null,
        birthday: String? = null,
        memberWaterfallCategoryIds: List<Int>? = null,
    ): BaseResp<Boolean> {
        // Only characterId is required, and every null argument is left out, so the body carries
        // just the fields the caller supplied. Here characterId stays an Int, unlike in
        // modifyFigure. An empty tag list is not null, so it is still sent.
        val info = getBasicParams().apply {
            put("characterId", characterId)
            if (characterIntro != null) {
                put("characterIntro", characterIntro)
            }
            if (roleDescTags != null) {
                put("roleDescTags", roleDescTags)
            }
            if (personalityTags != null) {
                put("personalityTags", personalityTags)
            }
            if (hobbyTags != null) {
                put("hobbyTags", hobbyTags)
            }
            if (hateThingsTags != null) {
                put("hateThingsTags", hateThingsTags)
            }
            if (conversationalStyleTags != null) {
                put("conversationalStyleTags", conversationalStyleTags)
            }
            if (prolog != null) {
                put("prolog", prolog)
            }
            if (callWithMe != null) {
                put("callWithMe", callWithMe)
            }
            if (relationWithMe != null) {
                put("relationWithMe", relationWithMe)
            }
            if (age != null) {
                put("age", age)
            }
            if (birthday != null) {
                put("birthday", birthday)
            }
            if (memberWaterfallCategoryIds != null) {
                put("memberWaterfallCategoryIds", memberWaterfallCategoryIds)
            }
        }
        return createApi.submitSettingModify(info.toRequestBody())
    }

    /**
     * 获取虚拟人分类
     */
    suspend fun getCharacterCategory(): BaseResp<List<CharacterCategory>> {
        return createApi.getCategoryList()
    }

    /**
     * 根据生日获取星座
     */
    suspend fun getStarSignByBirth(birth: String): BaseResp<String> {
        // The birthday string is forwarded unchanged, and no format check is done here.
        return createApi.getStarSign(birth)
    }

    /**
     * 获取虚拟人形象详情
     */
    suspend fun getFigure(characterId: Int): BaseResp<FigureData> {
        return createApi.getFigure(characterId)
    }

}
