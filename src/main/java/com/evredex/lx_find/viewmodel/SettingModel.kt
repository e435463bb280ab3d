/*
 * Backs the settings screens of a virtual character: it loads the character by id, caches it, then
 * runs FindRepo requests for skills, knowledge entries, figure counts, friendship, privacy and
 * editable text fields. Results reach the UI only through the MutableLiveData fields, which the
 * success or error handler of each request sets. Several calls take the character id from the
 * cached VirtualInfo, so getVirtualInfoById must succeed first; otherwise they toast and stop.
 * submitModify, batchSaveKnowledge, modifySummary, modifySpecial and modifyDoWithMe first pass
 * user text through repo.checkText. On a rejection they dismiss loading, show a toast and send
 * nothing.
 */
package com.evredex.lx_find.viewmodel

import android.graphics.Point
import androidx.lifecycle.MutableLiveData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.ChatMessageBean
import com.evredex.lx_find.bean.CreateVirtualInfo
import com.evredex.lx_find.bean.FigureCountBean
import com.evredex.lx_find.bean.KnowledgeListData
import com.evredex.lx_find.bean.KnowledgeRequestData
import com.evredex.lx_find.bean.LeftTimesInfo
import com.evredex.lx_find.bean.ModifySkillState
import com.evredex.lx_find.bean.RecoverSkinData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.bean.VirtualSkill
import com.evredex.lx_find.bean.VirtualTabData
import com.evredex.lx_find.contants.InteractConstants.VirtualTabType
import com.evredex.lx_find.repo.FindRepo

class SettingModel : BaseViewModel() {
    /**
     * Cached result of the last successful getVirtualInfoById, null until then. The id-less
     * methods below read characterId from it. modifySummary(String) and modifySpecial(String) edit
     * it in place.
     */
    private var virtualInfo: VirtualInfo? = null
    val characterSelfInfo = MutableLiveData<VirtualInfo>() //虚拟人信息
    val randomWorldInfo = MutableLiveData<String>() //随机世界观
    val skillListData = MutableLiveData<List<VirtualSkill>>() //技能列表
    val addedSkillList = MutableLiveData<List<VirtualSkill>>() //已添加的技能列表
    val batchSaveKnowledge = MutableLiveData<Boolean>() //保存知识库结果
    val modifySummaryResult = MutableLiveData<String>() //修改知识库结果
    val knowledgeList = MutableLiveData<List<KnowledgeListData>>() //知识库列表
    val delKnowledgeResult = MutableLiveData<Int>() //删除的知识库id
    val figureCountData = MutableLiveData<FigureCountBean>() //幻相次数
    val resetLoadData = MutableLiveData<Boolean>()
    val delVirtualFriendData = MutableLiveData<Int>() //删除跟虚拟人的关系
    val modifyPrivateData = MutableLiveData<Boolean>() //修改私密状态
    val modifySkillStatus = MutableLiveData<ModifySkillState>() //修改添加技能的状态
    val modifyExampleResult = MutableLiveData<Boolean>() //修改自身信息examples
    val modifyDoWithMeResult = MutableLiveData<Boolean>() //修改doWith
    val modifyCharacterInfoResult = MutableLiveData<Boolean>() //修改自身信息
    val modifyResult = MutableLiveData<Boolean>()
    val prologVoice = MutableLiveData<String>()
    /**
     * Maps the index of each rejected doWithMe entry to a Point. Only modifyDoWithMe posts it, and
     * only when at least one entry was rejected.
     */
    val checkTextResult = MutableLiveData<HashMap<Int, Point>>()
    val recoverSelectSkin = MutableLiveData<RecoverSkinData>()


    /**
     * One repository shared by every request in this model; being internal, it is also reachable
     * from the same module.
     */
    internal val repo = FindRepo(RetrofitManager.getService(FindApi::class.java))

    //是否是自己创造的虚拟人
    var isSelfCreated = false

    fun modifySummary(summary: String) {
        // Changes only the cached copy, with no request sent; it does nothing while the info has
        // not loaded.
        virtualInfo?.knowledgeSummary = summary
    }

    fun modifySpecial(special: String) {
        // Like modifySummary(String), a local change to the cached speciality only.
        virtualInfo?.speciality = special
    }

    fun getSpecial() = virtualInfo?.speciality

    fun getSummary() = virtualInfo?.knowledgeSummary

    fun getCharacterId() = virtualInfo?.characterId

    /**
     * 获取虚拟人信息
     */
    fun getVirtualInfoById(characterId: Int) {
        request({
            repo.getVirtualInfo(characterId)
        }, {
            virtualInfo = it
            // Reset on every load, so a null response or a null flag removes the clue tab from
            // getCharacterTabData.
            isSelfCreated = it?.isSelfCreated ?: false
            characterSelfInfo.value = it
        }, VirtualInfoError)
    }

    fun randomWorld() {
        request({
            // Sex and age come from the cached info and are both null if it has not loaded yet.
            repo.getRandomWorld(virtualInfo?.sex, virtualInfo?.age)
        }, {
            randomWorldInfo.value = it?.content
        }, RandomWorldError)
    }

    fun submitModify(
        characterId: Int,
        worldView: String,
        hometown: String,
        relation: List<String>,
        experiences: List<String>
    ) {
        launch {
            showLoading()
            // Every string is checked, even after one fails, and isCan only ever moves from true
            // to false. A check passes only when the response succeeded and its data is true, so a
            // failed check request also counts as a violation.
            var isCan = true
            isCan = if (checkTextResult(worldView)) isCan else false
            isCan = if (checkTextResult(hometown)) isCan else false
            val iterator = relation.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                isCan = if (checkTextResult(item)) isCan else false
            }
            val iterator2 = experiences.iterator()
            while (iterator2.hasNext()) {
                val item = iterator2.next()
                isCan = if (checkTextResult(item)) isCan else false
            }
            if (!isCan) {
                dismissLoading()
                ToastUtils.showToast("输入违规,请重新输入")
                return@launch
            }
            // The request object gets this model and all the fields, and its invoke reference is
            // the block that request runs.
            request(SubmitModifyRequest(this@SettingModel, characterId, worldView, hometown, relation, experiences)::invoke,
                SubmitModifySuccess(this@SettingModel), SubmitModifyError, true)
        }
    }

    fun getSkillList(characterId: Int) {
        request({
            repo.getSkillList(characterId)
        }, {
            skillListData.value = it
        }, SkillListError)
    }

    fun getAddedSkillList(characterId: Int?) {
        // A null id is refused with a toast before any request is made.
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.getAddedSkillList(characterId)
        }, {
            addedSkillList.value = it
        }, AddedSkillListError)
    }

    fun addSkill(characterId: Int, rpaServiceId: Int) {
        request({
            repo.virtualAddSkill(characterId, rpaServiceId)
        }, {
            // The value returned by virtualAddSkill fills the second slot of ModifySkillState,
            // where removeSkill puts the skill id. A null result posts nothing.
            if (it != null) {
                modifySkillStatus.value = ModifySkillState(rpaServiceId, it, true)
            }
        }, AddSkillErrorToast)
    }

    fun removeSkill(rpaServiceId: Int, skillId: Int?) {
        if (skillId == null) {
            ToastUtils.showToast("技能id异常")
            return
        }
        request({
            repo.virtualRemoveSkill(skillId)
        }, {
            if (it != null) {
                modifySkillStatus.value = ModifySkillState(rpaServiceId, skillId, false)
            }
        }, RemoveSkillError)
    }

    fun modifySkillStatus(rpaServiceId: Int, skillId: Int?, isAdded: Boolean) {
        if (skillId == null) {
            ToastUtils.showToast("技能id异常")
            return
        }
        request({
            repo.modifySkillStatus(skillId, isAdded)
        }, {
            if (it != null) {
                // Only a true result is posted, carrying the requested isAdded, so a false or null
                // response leaves observers unchanged.
                if (it) {
                    modifySkillStatus.value = ModifySkillState(rpaServiceId, skillId, isAdded)
                }
            }
        }, ModifySkillStatusError)
    }

    fun batchSaveKnowledge(characterId: Int, content: String) {
        launch {
            showLoading()
            val isCan = checkTextResult(content)
            if (!isCan) {
                dismissLoading()
                showViolationToast()
                return@launch
            }
            val data = arrayListOf<KnowledgeRequestData>()
            // The single piece of content is wrapped in a one-item list for the batch call.
            data.add(KnowledgeRequestData(content, characterId))
            request({ batchSaveKnowledgeRequest(data) }, BatchSaveKnowledgeSuccess(this@SettingModel), BatchSaveKnowledgeError, true)
        }
    }

    fun modifySummary(characterId: Int, content: String) {
        launch {
            showLoading()
            val isCan = checkTextResult(content)
            if (!isCan) {
                dismissLoading()
                showViolationToast()
                return@launch
            }
            // The checked content also goes to the success handler, so it can use the text that
            // was sent.
            request(ModifySummaryRequest(this@SettingModel, characterId, content)::invoke,
                ModifySummarySuccess(this@SettingModel, content), ModifySummaryError, true)
        }
    }

    fun getKnowledgeList() {
        // From here on, methods take the id from the cached info and stop with a toast when it has
        // not loaded.
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.getKnowledgeList(characterId)
        }, {
            knowledgeList.value = it?.result
        }, KnowledgeListError)
    }

    fun deleteKnowledge(knowledgeSegmentId: Int) {
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.deleteKnowledge(knowledgeSegmentId, characterId)
        }, {
            // Posts the id that was passed in rather than anything from the response body, so the
            // UI can drop that entry.
            delKnowledgeResult.value = knowledgeSegmentId
        }, DeleteKnowledgeError)
    }

    fun getFigure() {
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.getFigure(characterId)
        }, {
            if (it != null) {
                // Elvis binds tighter than <=, so a null list counts as size 0. With 0 or 1
                // generations the first branch posts RecoverSkinData(true, null). With, say, 3
                // generations the count is fetched and the list is forwarded.
                if (it.generationList?.size ?: 0 <= 1) {
                    recoverSelectSkin.value = RecoverSkinData(true, null)
                } else {
                    getFigureCount(true, it.generationList)
                }
            } else {
                ToastUtils.showToast("幻相数据异常,请点击重试")
            }
        }, FigureError)
    }

    fun getFigureCount(
        isRecoverSelect: Boolean = false,
        generateList: List<CreateVirtualInfo>? = null
    ) {
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.getFigureCount(characterId)
        }, {
            // Posted on every call, whether or not the recovery path follows.
            figureCountData.value = it
            if (isRecoverSelect) {
                if (it == null) {
                    recoverSelectSkin.value = RecoverSkinData(true, null)
                } else {
                    val leftTimes =
                        (it?.maxCountImage ?: 0) - (it?.useCountImage ?: 0)
                    val tmp = LeftTimesInfo(leftTimes, generateList)
                    recoverSelectSkin.value = RecoverSkinData(false, tmp)
                    LiveEventBusUtil.getInstance().postValue(
                        EventCode.RECOVER_SELECT_VIRTUAL_SKIN, tmp
                    )
                }
            }
        }, FigureCountError)
    }

    fun removeFriend() {
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.removeFriend(characterId)
        }, RemoveFriendSuccess(characterId, this@SettingModel), RemoveFriendError)
    }

    fun modifyPrivate(isPrivate: Boolean) {
        val characterId = virtualInfo?.characterId
        if (characterId == null) {
            ToastUtils.showToast("虚拟人id异常")
            return
        }
        request({
            repo.modifyPrivate(characterId, isPrivate)
        }, {
            // Posts the requested value rather than anything from the response, and only once the
            // call succeeds.
            modifyPrivateData.value = isPrivate
        }, ModifyPrivateError)
    }

    fun getCharacterTabData(): ArrayList<VirtualTabData> {
        val ret = arrayListOf<VirtualTabData>()
        ret.add(VirtualTabData(VirtualTabType.CHARACTER_INTRO))
        ret.add(VirtualTabData(VirtualTabType.CHARACTER_ROLE_TAG))
        ret.add(VirtualTabData(VirtualTabType.CHARACTER_GOOD_AT))
        ret.add(VirtualTabData(VirtualTabType.CHARACTER_CHAT_SETTING))
        // The clue tab sits between chat setting and experience setting. It appears only when
        // isSelfCreated was set by getVirtualInfoById, so the order of calls matters.
        if (isSelfCreated) {
            ret.add(VirtualTabData(VirtualTabType.CHARACTER_CLUE))
        }
        ret.add(VirtualTabData(VirtualTabType.CHARACTER_EXPERIENCE_SETTING))
        return ret
    }

    fun modifyChatExample(characterId: Int, examples: List<ChatMessageBean>) {
        // Loading is shown before any coroutine starts. A blank user or assistant message in any
        // example ends the call with a toast.
        showLoading()
        val isHaveEmpty = examples.find {
            it.assistantMessage.isBlank() || it.userMessage.isBlank()
        }
        if (isHaveEmpty != null) {
            ToastUtils.showToast("请输入示例内容")
            dismissLoading()
            return
        }
        // Text checking and submission for the examples happen inside modifyChatExampleCheck, run
        // in a coroutine.
        launch(
            { modifyChatExampleCheck(examples, characterId) }
        )
    }

    fun modifyDoWithMe(characterId: Int, doWithMe: List<String>) {
        launch {
            showLoading()
            // Only exactly empty strings are caught here; whitespace-only entries go on to the
            // text check.
            if (doWithMe.contains("")) {
                dismissLoading()
                ToastUtils.showToast("请输入行为内容")
                return@launch
            }
            val ret = hashMapOf<Int, Point>()
            doWithMe.forEachIndexed { index, behavior ->
                val tmp = getDefaultResult()
                val textResult = checkText(behavior)
                // Unlike checkTextResult, an entry is flagged only when the check succeeded and
                // returned false, so a failed check request lets it pass. For entries [a, b, c]
                // with b rejected, the map is {1: Point(0, -1)}.
                if (textResult.isSuccess && textResult.data == false) {
                    ret[index] = tmp.apply { x = 0 }
                }
            }
            if (ret.isNotEmpty()) {
                dismissLoading()
                ToastUtils.showToast("输入违规.请重新输入")
                checkTextResult.value = ret
                return@launch
            }
            request(
                ModifyDoWithMeRequest(this@SettingModel, characterId, doWithMe)::invoke,
                ModifyDoWithMeSuccess(this@SettingModel), ModifyDoWithMeError, true
            )
        }
    }

    /**
     * Returns the raw response so callers can tell a failed request from a rejection.
     */
    internal suspend fun checkText(checkText: String): BaseResp<Boolean> {
        return repo.checkText(checkText)
    }

    private suspend fun checkTextResult(checkText: String): Boolean {
        val checkTextRet = repo.checkText(checkText)
        // A failed request and a null or false result both count as a violation.
        return checkTextRet.isSuccess && checkTextRet.data == true
    }

    private fun showViolationToast() {
        ToastUtils.showToast("输入违规.请重新输入")
    }

    fun modifySpecial(characterId: Int, special: String) {
        launch {
            showLoading()
            // One string is checked; the request is sent only if it passes, else loading is
            // dismissed and the violation toast shown.
            val checkTextRet = checkTextResult(special)
            if (checkTextRet) {
                request(ModifySpecialRequest(this@SettingModel, characterId, special)::invoke,
                    ModifySpecialSuccess(this@SettingModel), ModifySpecialError, true
                )
            } else {
                dismissLoading()
                showViolationToast()
            }
        }
    }

    fun requestProlog(characterId: Int) {
        request({
            repo.getPrologVoice(characterId)
        }, {
            // A null voice becomes an empty string. The error handler also posts an empty string,
            // so observers get a value either way.
            prologVoice.value = it ?: ""
        }, {
            prologVoice.value = ""
            ToastUtils.showToast(it.errorMsg)
        })
    }

    fun resetLoadStatus() {
        // Only ever posts true, so observers treat each post as a signal.
        resetLoadData.value = true
    }

    //文本检测的默认结果
    internal fun getDefaultResult(): Point {
        // Both coordinates start at -1. modifyDoWithMe sets x to 0 for a rejected entry and leaves
        // y at -1.
        return Point(-1, -1)
    }

    fun checkInputContent() {

    }
}
