/*
 * Holds the state of a multi-step character-creation flow: CreateRequestInfo is filled by setters,
 * tag selections are kept per category in selectedTagMap, and the UI observes the many LiveData
 * fields. Each setter writes its field and then recomputes that step's "can submit" flag. Network
 * work goes through request with CreateRepo, and results are published to LiveData.
 * mCreateProgressType decides whether goNext moves forward, leaves an in-flow edit, or submits an
 * external edit straight away. Progress can be saved to KVUtil step by step and restored through
 * recoverCreateInfo, and createVirtual turns the selections into request beans before it
 * generates.
 */
package com.evredex.lx_create.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.exception.ErrorInfo
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.ext.toJson
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.TimeUtils
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_upload.UploadUtils
import com.evredex.lib_upload.bean.FileResultBean
import com.evredex.lx_create.api.CreateVirtualInfo
import com.evredex.lx_create.data.CharacterCategory
import com.evredex.lx_create.data.CheckResult
import com.evredex.lx_create.data.CheckResultData
import com.evredex.lx_create.data.CreateRequestInfo
import com.evredex.lx_create.data.ErrorCreateInfo
import com.evredex.lx_create.data.FigureData
import com.evredex.lx_create.data.GenerateInfo
import com.evredex.lx_create.data.SelectTagLiveData
import com.evredex.lx_create.data.StarSignData
import com.evredex.lx_create.data.TagList
import com.evredex.lx_create.data.TagRequestBean
import com.evredex.lx_create.provider.CreateShareUtils
import com.evredex.lx_create.repo.CreateRepo
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch
import org.json.JSONArray
import java.util.Calendar

class CreateViewModel : BaseViewModel() {

    /**
     * Options for the category in mCurSelectTag; null until getAllTag, getCharacterCategory or
     * getDrawStyleList has filled that key.
     */
    val curCanSelectTag: List<TagList>?
        get() = tagMap[mCurSelectTag]
    val curSelectedTag: List<TagList>?
        get() = selectedTagMap[mCurSelectTag]
    /**
     * Builds a new list on each read and returns an empty list, not null, when the current
     * category has no selection.
     */
    val curSelectedTagIds: List<Int>
        get() {
            val selectTagIds = mutableListOf<Int>()
            selectedTagMap[mCurSelectTag]?.let { list ->
                selectTagIds.addAll(list.map { it.tagId })
            }
            return selectTagIds
        }

    /**
     * Returns 0 until createVirtual succeeds or getVirtualInfo sets the id.
     */
    fun getCharacterId(): Int {
        return mGenerateId
    }

    /**
     * 创建过程类型 1- 正常创建；2-ai创建修改设定；3-生成失败时外部修改 4- 未完成虚拟角色恢复
     */
    var mCreateProgressType = 1
        /**
         * Only externalModify (3), enterModify (2), quitModify (1), enterRecoverMode (4) and
         * resetCreateMode change it, and goNext and saveCreateProgress branch on it.
         */
        private set

    /**
     * 当前添加进度
     */
    var mCurProgress = 0


    /**
     * 当前选择的tag
     */
    var mCurSelectTag = 1


    /**
     * 缓存的创建信息
     */
    private var mSaveVirtualInfo: CreateVirtualInfo? = null

    internal val mCreateRepo = CreateRepo()
    /**
     * The one request object that every setter writes into; createVirtual and submitModify send it
     * after dealTagData has copied the tag selections into it.
     */
    private val mCreateInfo = CreateRequestInfo()
    val mGenerateData = MutableLiveData<GenerateInfo>() //生成自己的角色
    /**
     * The id that modifyFigure and submitModify act on; it comes from the generate result or from
     * getVirtualInfo.
     */
    private var mGenerateId = 0
    val mBasicInfoData = MutableLiveData<Boolean>()//基础信息回显
    val mSelectTagData = MutableLiveData<SelectTagLiveData>() //选择tag回显
    val mRecoverTagData = MutableLiveData<HashMap<Int, List<TagList>>>() //恢复tag回显
    val mPrologueData = MutableLiveData<String?>()//prologue回显
    val mRandomImg = MutableLiveData<String>()
    val mRandomBack = MutableLiveData<String?>()
    val mCheckData = MutableLiveData<CheckResultData>()//审核回显
    val updateDecorate = MutableLiveData<Boolean>()

    /**
     * Set from every getRandomSetting result, to null when the result is null, and passed to
     * modifyFigure.
     */
    private var characterPreferBackId: Int? = null //选择角色背景的背景id，传给接口

    /**
     * updateReferenceDegree sets it; resetReferenceInfo sets it back to null and the degree back
     * to 50.
     */
    private var mReferenceImgPath: String? = null //参考图
    private var mReferenceDegree = 50 //参考类型

    /**
     * checkText sets it and ignores new checks while it is true; it is internal, so other code in
     * the module can clear it.
     */
    internal var isChecking = false
    /**
     * Blocks overlapping createVirtual calls; both the success and error callbacks clear it.
     */
    private var isCreating = false
    val mGenerateError = MutableLiveData<Set<Int>>()
    val modifyFigureData = MutableLiveData<Boolean>()
    val mGenerateResult = MutableLiveData<Boolean>()
    val clueCanSubmitResult = MutableLiveData<Boolean>()
    val characterizationSubmit = MutableLiveData<Boolean>()
    val mindSubmit = MutableLiveData<Boolean>()
    val lookDrawStyleSubmit = MutableLiveData<Boolean>()
    val uploadImgResult = MutableLiveData<BaseResp<FileResultBean>>()
    private val errorInfoMap = HashMap<Int, List<ErrorCreateInfo>>()
    val goNextData = MutableLiveData<Int>()
    var showBackData = MutableLiveData<Boolean>()
    var modifySettingResult = MutableLiveData<Boolean>()
    val externalModifyResult = MutableLiveData<Boolean>()
    /**
     * Options per category: the server categories from getAllTag, draw styles under 1001 and
     * waterfall categories under 1002.
     */
    private val tagMap = HashMap<Int, List<TagList>>() //角色标签
    /**
     * Insertion-ordered, so dealTagData and initGenerateInfo walk the categories in the order they
     * were first selected.
     */
    private val selectedTagMap = LinkedHashMap<Int, List<TagList>>() //选择的标签
    /**
     * Filled only by getAllTag; getRandomCharacter uses it to find categories whose earlier
     * selection must be cleared in the UI.
     */
    private val categoryIds = HashSet<Int>()//所有标签的id
    /**
     * Written by setLook and getRandomSetting; checkLookDrawStyle only tests whether it is blank.
     */
    private var lookData = ""//虚拟形象设定
    var starSignData = MutableLiveData<StarSignData>()
    var figureData = MutableLiveData<FigureData>()

    /**
     * Raw categories from getCharacterCategory, kept so getOriginCategoryList can map selected ids
     * back to full objects.
     */
    private var originCategoryList: List<CharacterCategory>? = null

    /**
     * Read once when the view model is built and saved under local_creating_member next to the
     * saved progress.
     */
    private var mMemberId = ServiceFactory.getInstance().service.getMemberId()
    val echoVirtualInfo = MutableLiveData<CreateVirtualInfo>()


    /**
     * Each basic-info setter stores its value and then recomputes mBasicInfoData from all three
     * fields.
     */
    fun setName(name: String) {
        mCreateInfo.characterName = name
        checkBasicInfo()
    }

    fun setSex(sex: Int) {
        mCreateInfo.sex = sex
        checkBasicInfo()
    }

    /**
     * The age is always stored, but the flag is recomputed only for 1..100, so setting 0 after 30
     * leaves the earlier flag value in place.
     */
    fun setAge(age: Int) {
        mCreateInfo.age = age
        if (age in 1..100)
            checkBasicInfo()
    }

    /**
     * 更新参考图信息
     */
    fun updateReferenceDegree(path: String? = null, degree: Int? = null) {
        path?.let { mReferenceImgPath = it }
        degree?.let { mReferenceDegree = it }
    }

    fun resetReferenceInfo() {
        mReferenceImgPath = null
        mReferenceDegree = 50
    }

    @Suppress("UNCHECKED_CAST")
    fun setSelectCommonTag(tagList: List<TagList>) {
        val list = (selectedTagMap[mCurSelectTag] as? MutableList<TagList>) ?: mutableListOf()
        list.clear()
        list.addAll(tagList)
        selectedTagMap[mCurSelectTag] = list
        mSelectTagData.value = SelectTagLiveData(mCurSelectTag, tagList)
        when (mCurSelectTag) {
            1, 2 -> checkCharacterTag()
            3, 4, 5 -> checkMind()
            1001 -> checkLookDrawStyle()
            1002 -> {
                val typeList = mutableListOf<Int>()
                tagList.forEach {
                    typeList.add(it.tagId)
                }
                // For example, choosing categories 4 and 9 sets the ids to [4, 9] and the origin
                // list to the entries with those ids, or to null if getCharacterCategory has not
                // returned yet.
                mCreateInfo.memberWaterfallCategoryIds = typeList
                mCreateInfo.originMemberCategoryList =
                    getOriginCategoryList(typeList)
            }
        }
    }

    /**
     * Both clue setters recompute clueCanSubmitResult, which needs both texts to be non-empty.
     */
    fun setCallMe(callWithMe: String) {
        mCreateInfo.callWithMe = callWithMe
        checkClueInfo()
    }

    fun setRelation(relation: String) {
        mCreateInfo.relationWithMe = relation
        checkClueInfo()
    }

    /**
     * 设置虚拟形象设定
     */
    fun setLook(look: String) {
        lookData = look
        checkLookDrawStyle()
    }

    /**
     * Only stores the intro; no submit flag depends on it.
     */
    fun setEasyDes(des: String) {
        mCreateInfo.characterIntro = des
    }

    /**
     * The prologue and a category-3 selection together decide mindSubmit.
     */
    fun setPrologue(prologue: String) {
        mCreateInfo.prolog = prologue
        checkMind()
    }

    /**
     * 修改立绘
     */
    fun modifyFigure(figure: String) {
        // Needs a draw style selected under 1001 and uses the first one; without it a toast is
        // shown and no request is made.
        val selectDrawStyle = selectedTagMap[1001]?.firstOrNull()
        if (selectDrawStyle == null) {
            ToastUtils.showToast("请选择画风")
            return
        }
        request({
            mCreateRepo.modifyFigure(
                mGenerateId, figure, selectDrawStyle.tagId,
                characterPreferBackId, mReferenceImgPath, mReferenceDegree
            )
        }, {
            // In external-modify mode the success is broadcast on the event bus and through
            // externalModifyResult; otherwise the returned value goes to modifyFigureData.
            if (mCreateProgressType == 3) {
                LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_CHARACTER_LOOK, true)
                externalModifyResult.value = true
            } else { //修改立绘成功回调
                modifyFigureData.value = it
            }
        }, ModifyFigureErrorHandler, true
        )
    }

    fun getAllTag() {
        request({
            mCreateRepo.getCharacterTag()
        }, {
            if (it != null) {
                // Each group is stored under its tagCategory, replacing earlier options for that
                // category, while categoryIds only grows.
                for (data in it) {
                    tagMap[data.tagCategory] = data.tagList
                    categoryIds.add(data.tagCategory)
                }
            }
        }, GetAllTagErrorHandler
        )
    }

    fun getCharacterCategory() {
        request({
            mCreateRepo.getCharacterCategory()
        }, {
            // Deleted categories are dropped from the selectable 1002 options, but
            // originCategoryList keeps the full list.
            val list = getCategoryTagList(it)
            originCategoryList = it
            tagMap[1002] = list
        }, GetCharacterCategoryErrorHandler
        )
    }

    /**
     * Maps each kept category's id and name into a TagList of tag type 1; null input gives an
     * empty mutable list.
     */
    private fun getCategoryTagList(categoryList: List<CharacterCategory>?): MutableList<TagList> {
        return categoryList?.filter { !it.isDeleted }?.map {
            TagList(it.waterfallCategoryId, it.waterfallCategroyName, null, null, 1)
        }?.toMutableList() ?: mutableListOf()
    }

    /**
     * Preselects the figure's draw style before publishing figureData; a null result publishes
     * nothing.
     */
    fun getFigure(characterId: Int, isExternalModify: Boolean) {
        request({
            mCreateRepo.getFigure(characterId)
        }, {
            it?.let { data ->
                //角色默认画风
                dealDefaultDrawStyle(data.drawStyleId, isExternalModify)
                figureData.value = data
            }

        }, GetFigureErrorHandler
        )
    }

    /**
     * Keeps only styles with status 1 as 1001 options. Otherwise dealDefaultDrawStyle gets a null
     * id, so nothing is preselected, while external modify fetches the figure so its style is
     * preselected.
     */
    fun getDrawStyleList(characterId: Int, isExternalModify: Boolean) {
        request({
            mCreateRepo.getDrawStyleTags()
        }, {
            //过滤需要的draw style列表
            val drawStyleList = it?.filter { it.status == 1 }?.map {
                TagList(it.drawStyleId, it.name, null, null, 1)
            }?.toMutableList() ?: mutableListOf()
            tagMap[1001] = drawStyleList

            if (isExternalModify) {
                //获取画风
                getFigure(characterId, isExternalModify)
            } else {
                //角色默认画风
                dealDefaultDrawStyle(null, isExternalModify)
            }
        }, GetDrawStyleListErrorHandler
        )
    }

    /**
     * mRandomBack is published even when null. A non-empty tag list replaces all selections,
     * including any under 1001 and 1002, and tags without a category or in category 3 are skipped.
     * checkCharacterTag runs for every non-null result, even one with no tags.
     */
    fun getRandomCharacter() {
        request({
            mCreateRepo.getRandomCharacter(mCreateInfo.sex, mCreateInfo.age)
        }, {
            mRandomBack.value = it?.background
            it?.let { randomCharacter ->
                randomCharacter.tagList.takeIf {
                    it.isNotEmpty()
                }?.let { tagList ->
                    //当前选中的
                    selectedTagMap.clear()
                    //需要更新的
                    for (tag in tagList) {
                        val tagCategory = tag.tagCategory
                        if (tagCategory == null || tagCategory == 3) {
                            continue
                        }
                        // Copies and appends per tag, so tags (1,a), (2,b), (1,c) group into {1:
                        // [a, c], 2: [b]}.
                        selectedTagMap[tagCategory] = (selectedTagMap[tagCategory]
                            ?: mutableListOf()).toMutableList().apply {
                            this.add(tag)
                        }
                    }

                    //需要清除的tag
                    val clearSet = categoryIds.toMutableSet()
                    for ((key, value) in selectedTagMap) {
                        if (clearSet.contains(key)) {
                            clearSet.remove(key)
                        }
                        if (key != 3)
                            mSelectTagData.value = SelectTagLiveData(key, value)
                    }

                    //之前有选择，现在没有随出来的
                    for (cate in clearSet) {
                        mSelectTagData.value = SelectTagLiveData(cate, null)
                    }
                }
                checkCharacterTag()
            }
        }, GetRandomCharacterErrorHandler
        )
    }

    fun getRandomPrologue() {
        request({
            mCreateRepo.getRandomPrologue()
        }, {
            // Publishes null when the result or its content is null.
            mPrologueData.value = it?.content
        }, GetRandomPrologueErrorHandler
        )
    }

    fun getRandomSetting() {
        request({
            mCreateRepo.getRandomSetting(
                mCreateInfo.sex,
                mCreateInfo.age,
                2
            )
        }, {
            // The look text goes into lookData and mRandomImg, but lookDrawStyleSubmit is not
            // recomputed here.
            characterPreferBackId = it?.characterPreferBackId
            if (it != null) {
                lookData = it.content
                mRandomImg.value = it.content
            }
        }, GetRandomSettingErrorHandler
        )
    }

    fun createVirtual() {
        // Repeated calls while a generate request is running return immediately.
        if (isCreating)
            return
        request({
            isCreating = true
            // Runs inside the request block, so the tag selections are turned into request data
            // just before generate sends mCreateInfo.
            dealTagData()
            errorInfoMap.clear()
            mCreateRepo.generate(mCreateInfo)
        }, {
            isCreating = false
            // A non-null id means success: the locally saved progress keys are removed and the id
            // is kept for later figure and modify calls.
            if (it != null) {
                //清除进行中的本地虚拟角色
                KVUtil.remove("local_creating_info")
                KVUtil.remove("local_creating_member")
                mGenerateId = it
            }
            mGenerateResult.value = it != null
        }, {
            isCreating = false
            mGenerateResult.value = false
            // A violation error carries a JSON array of objects with fieldName and fieldCensorMsg;
            // any other error is only shown as a toast.
            if (it.errorCode == ErrorInfo.VIOLATION_INFO.code) {
                val message = it.message
                val jsonArray = JSONArray(message)
                //错误的field
                val tempErrorRecord = HashMap<Int, HashMap<Int, CheckResult>>()
                val checkMap = mCreateInfo.getFieldMap()
                //错误信息，所有页面共用
                val checkList = HashMap<Int, CheckResult>()
                for (i in 0..jsonArray.length()) {
                    val objectInfo = jsonArray.optJSONObject(i)
                    if (objectInfo != null) {
                        val errorMsg = objectInfo.optString("fieldCensorMsg")
                        val fieldName = objectInfo.optString("fieldName")
                        // Fields for which getCheckTypeByField gives no type add no CheckResult.
                        val errorType = mCreateInfo.getCheckTypeByField(fieldName)
                        if (errorType != null) {
                            checkList[errorType] = CheckResult(false, errorType, errorMsg)
                        }
                        //页面
                        val progress = checkMap[fieldName]
                        if (progress != null) {
                            val record = tempErrorRecord[progress]
                            if (record != null) {
                                record.putAll(checkList)
                            } else {
                                tempErrorRecord[progress] = checkList
                            }
                        }
                    }
                }
                // setValue dispatches to active observers at once, so each page's result is
                // delivered, not just the last one.
                tempErrorRecord.forEach {
                    val errorInfo = CheckResultData(false, it.key, it.value)
                    mCheckData.value = errorInfo
                }
                //页面错误提示
                mGenerateError.value = tempErrorRecord.keys
            } else {
                ToastUtils.showToast(it.message)
            }
        }, true, "", false
        )
    }

    fun checkPrologue(prologue: String) {
        // Each check helper maps a text slot to its text and names the page whose result it
        // checks, here slot 5 on page 7.
        val textMap = HashMap<Int, String>()
        textMap[5] = prologue
        checkText(textMap, 7)
    }

    fun checkCharacterInfo(backDes: String) {
        // A blank background skips the server and posts a passing result for page 5 with no
        // errors.
        if (backDes.isBlank()) {
            mCheckData.value = CheckResultData(true, 5, HashMap())
        } else {
            val textMap = HashMap<Int, String>()
            textMap[4] = backDes
            checkText(textMap, 5)
        }
    }

    fun checkBasicInfo(name: String) {
        val textMap = HashMap<Int, String>()
        textMap[1] = name
        checkText(textMap, 1)
    }

    fun checkClueInfo(callMe: String, relationMe: String) {
        val textMap = HashMap<Int, String>()
        textMap[2] = callMe
        textMap[3] = relationMe
        checkText(textMap, 3)
    }

    fun checkCustomTag(customTag: String) {
        val textMap = HashMap<Int, String>()
        textMap[7] = customTag
        checkText(textMap, 100)
    }

    fun checkLook(look: String) {
        val textMap = HashMap<Int, String>()
        textMap[6] = look
        checkText(textMap, 10)
    }

    /**
     * Skips the call while another check is running, then hands the texts, empty result maps, this
     * view model and the page to checkTextCoroutine in viewModelScope.
     */
    private fun checkText(textMap: HashMap<Int, String>, progress: Int) {
        if (isChecking)
            return
        isChecking = true
        val textErrorRecord = HashMap<Int, CheckResult>()
        val errorRecord = HashMap<Int, Deferred<BaseResp<Boolean>>>()
        viewModelScope.launch {
            checkTextCoroutine(
                textMap,
                errorRecord,
                this@CreateViewModel,
                textErrorRecord,
                progress
            )
        }
    }

    /**
     * 处理tagData，用于请求参数
     */
    private fun dealTagData() {
        // Writes each selected category into the request. Categories with no selection are not
        // touched, so data set earlier for them stays.
        for ((type, list) in selectedTagMap) {
            val tagList = list.map {
                // Tag types 0 and 1 both become 1, 2 stays 2 and other values pass through
                // unchanged.
                val selectType = when (val tagType = it.tagType) {
                    1, 0 -> 1
                    2 -> 2
                    else -> tagType
                }
                // Type 2 sends isShowName() and no id, while every other type sends the id and no
                // name; for example type 0 with id 17 gives (1, 17, null).
                TagRequestBean(selectType, it.tagId.takeIf {
                    selectType != 2
                }, it.isShowName().takeIf {
                    selectType == 2
                })
            }.toMutableList()
            mCreateInfo.setTagData(type, tagList)
        }
    }

    fun initGenerateInfo() {
        // Flattens all selections in category insertion order and keeps the first three names, so
        // ["Kind", "Brave", "Calm", "Shy"] becomes "Kind,Brave,Calm".
        val tagList = mutableListOf<TagList>()
        for ((_, tag) in selectedTagMap) {
            tagList.addAll(tag)
        }
        val tag = tagList.map { it.tagName }.take(3).joinToString(",")
        mGenerateData.value =
            GenerateInfo(
                mGenerateId,
                mCreateInfo.characterName,
                mCreateInfo.characterIntro ?: "",
                tag
            )
    }

    private fun checkBasicInfo() {
        // True only for a non-empty name, a sex above 0 and an age from 1 to 100.
        mBasicInfoData.value =
            !TextUtils.isEmpty(mCreateInfo.characterName)
                    && mCreateInfo.sex > 0
                    && mCreateInfo.age in 1..100
    }

    private fun checkClueInfo() {
        clueCanSubmitResult.value =
            !TextUtils.isEmpty(mCreateInfo.callWithMe)
                    && !TextUtils.isEmpty(mCreateInfo.relationWithMe)
    }

    private fun checkCharacterTag() {
        // Needs at least one tag in both category 1 and category 2.
        characterizationSubmit.value =
            (selectedTagMap[1]?.isNotEmpty() == true)
                    && (selectedTagMap[2]?.isNotEmpty() == true)
    }

    private fun checkMind() {
        mindSubmit.value =
            selectedTagMap[3]?.isNotEmpty() == true
                    && !mCreateInfo.prolog.isNullOrBlank()
    }

    private fun checkLookDrawStyle() {
        // Needs a selected draw style under 1001 and a non-blank look text.
        lookDrawStyleSubmit.value =
            (selectedTagMap[1001]?.isNotEmpty() == true)
                    && lookData.isNotBlank()
    }

    fun goNext() {
        // Normal mode posts the current progress, in-flow modify posts page 9 and returns to
        // normal mode, external modify submits, and recovery mode does nothing.
        when (mCreateProgressType) {
            1 -> goNextData.value = mCurProgress
            2 -> {
                goNextData.value = 9
                quitModify()
            }
            //外部修改直接提交
            3 -> submitModify(mGenerateId)
        }
    }

    /**
     * 作为创建流程修改使用
     */
    fun externalModify() {
        // goNext then submits through submitModify, and modifyFigure reports success through the
        // event bus.
        mCreateProgressType = 3
    }

    fun isExternalModify(): Boolean {
        return mCreateProgressType == 3
    }

    /**
     * 作为创建流程修改使用
     */
    fun enterModify(progress: Int) {
        // Posting the progress sends the UI to the page being edited, and the next goNext returns
        // to page 9.
        mCreateProgressType = 2
        goNextData.value = progress
    }

    private fun quitModify() {
        mCreateProgressType = 1
    }

    fun showBack(isOpen: Boolean) {
        showBackData.value = isOpen
    }

    /**
     * 用来给添加进度做数据回显
     */
    fun getVirtualInfo(progress: Int, characterId: Int) {
        // The page is posted before the data arrives, and the explicit progress makes
        // recoverCreateInfo restore only that page.
        mGenerateId = characterId
        //先跳转page，在获取数据刷新
        mCurProgress = progress
        goNextData.value = mCurProgress
        request({
            mCreateRepo.getVirtualInfo(characterId)
        }, {
            if (it != null) {
                recoverCreateInfo(it, progress)
            }
        }, GetVirtualInfoErrorHandler
        )
    }

    /**
     * 外部修改提交角色修改
     */
    private fun submitModify(characterId: Int) {
        request({
            // Refreshes the tag fields of mCreateInfo before they are passed to submitModify.
            dealTagData()
            mCreateRepo.submitModify(
                characterId,
                mCreateInfo.characterIntro,
                mCreateInfo.roleDescTags,
                mCreateInfo.personalityTags,
                mCreateInfo.hobbyTags,
                mCreateInfo.hateThingsTags,
                mCreateInfo.conversationalStyleTags,
                mCreateInfo.prolog,
                mCreateInfo.callWithMe,
                mCreateInfo.relationWithMe,
                mCreateInfo.age,
                mCreateInfo.birthday,
                mCreateInfo.memberWaterfallCategoryIds,
            )
        }, {
            //发送事件通知角色设定修改信息
            when (mCurProgress) {
                // Pages 1, 3, 5 and 7 each post their own modify event; any other page posts none,
                // but modifySettingResult is still set.
                1 -> {
                    LiveEventBusUtil.getInstance()
                        .postValue(EventCode.MODIFY_CHARACTER_INFO, true)
                }
                3 -> {
                    LiveEventBusUtil.getInstance()
                        .postValue(EventCode.MODIFY_CHARACTER_CLUE, true)
                }
                5 -> {
                    LiveEventBusUtil.getInstance()
                        .postValue(EventCode.MODIFY_CHARACTER_INTRO, true)
                }
                7 -> {
                    LiveEventBusUtil.getInstance()
                        .postValue(EventCode.MODIFY_CHARACTER_CONVERSATION, true)
                }
            }
            modifySettingResult.value = true
        }, SubmitModifyErrorHandler, true
        )
    }

    /**
     * 上传图片
     */
    fun uploadImg(path: String) {
        // The loading state is shown before the upload starts, and UploadImgResultHandler handles
        // the result.
        launch {
            showLoading()
            UploadUtils.getInstance().uploadSingleFile(path, UploadImgResultHandler(this))
        }
    }

    private fun getStarSignByBirth(birth: String) {
        request({
            mCreateRepo.getStarSignByBirth(birth)
        }, {
            if (it != null) {
                // Publishes the birth text, the returned value and the sign that CreateShareUtils
                // derives from it; a null result publishes nothing.
                starSignData.value = StarSignData(birth, it, CreateShareUtils.getStarSign(it))
            }
        }, GetStarSignByBirthErrorHandler
        )
    }

    private fun checkStarSign(echoBirthText: String) {
        // The zero date parts are ignored because a non-blank echo text is used as it is.
        checkStarSign(0, 0, 0, echoBirthText)
    }

    fun checkStarSign(
        selectYear: Int,
        selectMonth: Int,
        selectDay: Int,
        echoBirthText: String = ""
    ) {
        // Without echo text the picked date is formatted as "MM-dd" and the year is dropped.
        // Calendar.MONTH counts from 0, so month 2 and day 5 give "03-05".
        val birthText = if (echoBirthText.isBlank()) {
            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.YEAR, selectYear)
                set(Calendar.MONTH, selectMonth)
                set(Calendar.DATE, selectDay)
            }
            TimeUtils.format(calendar.timeInMillis, "MM-dd")
        } else echoBirthText
        // A placeholder with an empty sign is published at once and the birthday stored before the
        // server lookup replaces the placeholder.
        starSignData.value = StarSignData(birthText, "", 0)
        mCreateInfo.birthday = birthText
        getStarSignByBirth(birthText)
    }

    /**
     * 选中与默认画风id相同的画风
     */
    private fun dealDefaultDrawStyle(defaultStyleId: Int? = null, isExternalModify: Boolean) {
        // Does nothing while no draw styles are loaded or when no style matches the id, a null id
        // included. A match switches mCurSelectTag to 1001 as a side effect.
        tagMap[1001]?.takeIf {
            it.isNotEmpty()
        }?.let { list ->
            val defaultStyleList: MutableList<TagList> = mutableListOf()
            list.firstOrNull { defaultStyleId != null && it.tagId == defaultStyleId }?.let {
                defaultStyleList.add(it)
            }
            //一个默认画风，则进行选择
            if (defaultStyleList.isNotEmpty()) {
                mCurSelectTag = 1001
                setSelectCommonTag(defaultStyleList)
            }
        }
    }

    /**
     * 根据进度保存进度
     */
    fun saveCreateProgress() {
        // Saves only in normal mode, so nothing is stored during modify or recovery.
        if (mCreateProgressType != 1) {
            return
        }
        // The blank record is created once and reused, so fields saved on earlier pages stay when
        // a later page is saved.
        if (mSaveVirtualInfo == null) {
            mSaveVirtualInfo = CreateVirtualInfo(
                "", null, null, null, null, null, null, null, null, null, 0,
                0, "", "", 0, "", 2, -1, "", "", "", null, "", 0
            )
        }
        mSaveVirtualInfo?.let {
            // Only pages 1, 3, 5 and 7 copy fields; for other pages the existing record is written
            // again unchanged.
            when (mCurProgress) {
                1 -> {
                    it.characterName = mCreateInfo.characterName
                    it.sex = mCreateInfo.sex
                    it.age = mCreateInfo.age
                    it.birthday = mCreateInfo.birthday
                    // The 1002 selection is turned back into full category objects, which is null
                    // when nothing is selected or the categories have not loaded.
                    val selectedCategoryIds = selectedTagMap[1002]?.map { it.tagId }?.toMutableList()
                    it.memberCharacterCategories = getOriginCategoryList(selectedCategoryIds)
                    it.createProgress = mCurProgress
                }
                3 -> {
                    it.callWithMe = mCreateInfo.callWithMe
                    it.relationWithMe = mCreateInfo.relationWithMe
                    it.createProgress = mCurProgress
                }
                5 -> {
                    it.characterIntro = mCreateInfo.characterIntro ?: ""
                    it.roleDescTags = selectedTagMap[1]
                    it.personalityTags = selectedTagMap[2]
                    it.hobbyTags = selectedTagMap[4]
                    it.hateThingsTags = selectedTagMap[5]
                    it.createProgress = mCurProgress
                }
                7 -> {
                    it.conversationalStyleTags = selectedTagMap[3]
                    it.prolog = mCreateInfo.prolog ?: ""
                    it.createProgress = mCurProgress
                }
            }
        }
        // createVirtual removes these two keys once generation succeeds.
        KVUtil.put("local_creating_info", mSaveVirtualInfo.toJson())
        KVUtil.put("local_creating_member", mMemberId)
    }

    /**
     * 恢复创建信息
     */
    fun recoverCreateInfo(
        continueInfo: CreateVirtualInfo?,
        progress: Int? = null,
        isRecoverAll: Boolean = false,
    ) {
        // A null record is ignored; otherwise it becomes the record that later saves update.
        if (continueInfo == null) return
        mSaveVirtualInfo = continueInfo
        // An explicit progress overrides the page stored in the record.
        mCurProgress = progress ?: continueInfo.createProgress
        mCreateInfo.sex = continueInfo.sex
        mCreateInfo.age = continueInfo.age
        echoVirtualInfo.value = continueInfo
        // A stored birthday runs a star-sign lookup through the echo-text path.
        continueInfo.birthday?.let { checkStarSign(it) }
        // Full recovery goes through the setters so the submit flags are recomputed; setName runs
        // last, when sex and age are already set. It then restores pages 1, 10, 5 and 7 and
        // publishes the whole selection map.
        if (isRecoverAll) {
            setAge(continueInfo.age)
            setCallMe(continueInfo.callWithMe ?: "")
            setRelation(continueInfo.relationWithMe ?: "")
            setName(continueInfo.characterName)
            recoverPartInfo(continueInfo, 1)
            recoverPartInfo(continueInfo, 10)
            recoverPartInfo(continueInfo, 5)
            recoverPartInfo(continueInfo, 7)
            mRecoverTagData.value = selectedTagMap
        } else {
            recoverPartInfo(continueInfo, mCurProgress)
        }
    }

    /**
     * 恢复每步的数据
     */
    private fun recoverPartInfo(continueInfo: CreateVirtualInfo, progress: Int) {
        // Each tag restore sets mCurSelectTag and calls setSelectCommonTag, so flags and
        // mSelectTagData update, and mCurSelectTag ends on the last category that was applied.
        when (progress) {
            1 -> {
                continueInfo.memberCharacterCategories?.let {
                    mCurSelectTag = 1002
                    setSelectCommonTag(getCategoryTagList(it))
                }
            }
            10 -> {
                // Only mRandomImg receives the look text; lookData and the draw-style flag are
                // left as they were.
                mRandomImg.value = continueInfo.characterFigureIntro
            }
            5 -> {
                // The stored intro is shown through mRandomBack.
                mRandomBack.value = continueInfo.characterIntro
                continueInfo.roleDescTags?.let {
                    mCurSelectTag = 1
                    setSelectCommonTag(it)
                }
                continueInfo.personalityTags?.let {
                    mCurSelectTag = 2
                    setSelectCommonTag(it)
                }
                continueInfo.hobbyTags?.let {
                    mCurSelectTag = 4
                    setSelectCommonTag(it)
                }
                continueInfo.hateThingsTags?.let {
                    mCurSelectTag = 5
                    setSelectCommonTag(it)
                }
            }
            7 -> {
                mPrologueData.value = continueInfo.prolog ?: ""
                continueInfo.conversationalStyleTags?.let {
                    mCurSelectTag = 3
                    setSelectCommonTag(it)
                }
            }
        }
    }

    /**
     * 进入恢复模式
     */
    fun enterRecoverMode() {
        // In this mode saveCreateProgress does nothing and goNext ignores the call.
        mCreateProgressType = 4
    }

    /**
     * 重置模式
     */
    fun resetCreateMode() {
        // Only recovery mode is reset; the modify modes are kept.
        if (mCreateProgressType == 4) {
            mCreateProgressType = 1
        }
    }

    /**
     * Returns null while the categories are not loaded and an empty list when the selection is
     * null.
     */
    private fun getOriginCategoryList(selectCategoryList: MutableList<Int>?): List<CharacterCategory>? {
        return originCategoryList?.filter { selectCategoryList?.contains(it.waterfallCategoryId) == true }
            ?.toMutableList()
    }
}
