/*
 * Holds the state for a character's level and skin screens and hands each server result to its own
 * LiveData. getLevelConfig records the current level and fills per-level maps of task progress and
 * skin allowance. getSkinList and retryGetSkinList read that state, so until getLevelConfig
 * succeeds they see an allowance of 0. getSkinList builds the displayed skin list and, while any
 * self-created skin is still generating, hands off to retryGetSkinList, which keeps refetching and
 * posting generation updates. generateNewSkin runs a text check on the name and prompt before it
 * asks the repository to generate a skin; the other methods are single requests that forward their
 * result.
 */
package com.evredex.lx_find.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.AcceptedSkinInfo
import com.evredex.lx_find.bean.AddNewSkin
import com.evredex.lx_find.bean.CharacterLevelInfo
import com.evredex.lx_find.bean.CharacterLevelNumBean
import com.evredex.lx_find.bean.CreatingSkinInfo
import com.evredex.lx_find.bean.FindCheckResultData
import com.evredex.lx_find.bean.FindTagList
import com.evredex.lx_find.bean.ISkinData
import com.evredex.lx_find.bean.LevelConfig
import com.evredex.lx_find.bean.RandomSkinInfo
import com.evredex.lx_find.bean.ReceiveSkinOverview
import com.evredex.lx_find.bean.SkinDetailListData
import com.evredex.lx_find.bean.SkinNum
import com.evredex.lx_find.bean.SkinVirtualData
import com.evredex.lx_find.bean.VirtualFirstSkinInfo
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.repo.FindRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SkinLevelModel : BaseViewModel() {

    /**
     * Every request in this model goes through this repository, built on the FindApi service that
     * RetrofitManager returns.
     */
    internal val repo = FindRepo(RetrofitManager.getService(FindApi::class.java))

    //获取等级信息LiveData
    val levelData = MutableLiveData<CharacterLevelInfo>()

    //当前等级
    private var curLevel = 0

    /**
     * Set when checkText starts; while it stays true, a further checkText call returns false at
     * once instead of starting a second check.
     */
    internal var isChecking = false
    /**
     * Scale for level progress, which is the share of finished tasks expressed on this scale.
     */
    private val MAX_PROGRESS = 100
    /**
     * getSkinTagData publishes only the tag group whose tagCategory equals this value.
     */
    private val SKIN_CATEGORY = 6

    //随机获取皮肤的数据
    private val acceptedSkinList = ArrayList<AcceptedSkinInfo>()
    /**
     * Receives the skins cached by the last successful getSkinList when goFetchRandomSkin is
     * called.
     */
    val fetchRandomData = MutableLiveData<List<AcceptedSkinInfo>>()
    val randomSkinResult = MutableLiveData<RandomSkinInfo>()
    val levelConfigData = MutableLiveData<List<LevelConfig>>()
    val firstSkinData = MutableLiveData<VirtualFirstSkinInfo>()
    val tagData = MutableLiveData<List<FindTagList>>()
    val mCheckData = MutableLiveData<FindCheckResultData>()
    val createSkinResult = MutableLiveData<CreatingSkinInfo>()
    /**
     * Posted by retryGetSkinList with the created skins from each poll, so generation status can
     * refresh without rebuilding skinDataList.
     */
    val flushSkinGenerate = MutableLiveData<List<CreatingSkinInfo>?>()
    /**
     * Carries the generateResultId that confirmSelectSkin has just confirmed.
     */
    val sureSelectSkinData = MutableLiveData<Int>()

    //进度条数据
    private val progressNumMap = HashMap<Int, List<CharacterLevelNumBean>?>()

    /**
     * 拥有的皮肤列表的数据
     */
    var skinDataList = MutableLiveData<List<ISkinData>?>()
    val skinNumData = MutableLiveData<SkinNum>()
    val skinVirtualData = MutableLiveData<List<SkinVirtualData>>()
    val receiveSkinData = MutableLiveData<ReceiveSkinOverview>()
    val skinDetailListData = MutableLiveData<List<SkinDetailListData>>()
    val skinEntityList = MutableLiveData<List<AcceptedSkinInfo>?>()
    /**
     * Maps a level to how many skins it allows (qskinNum); before getLevelConfig fills it, every
     * lookup falls back to 0.
     */
    private val skinNumMap = HashMap<Int, Int>()

    /**
     * For each level, builds one progress bean per task tag, pairing the character's current count
     * with the count that level requires, then publishes progress toward the next level.
     */
    fun getLevelConfig(characterId: Int) {
        request({ repo.getLevelConfig(characterId) }, {
            it?.let { result ->
                curLevel = result.level

                result.levelConfigList.forEach { config ->
                    val level = config.level
                    val tags = config.levelTask?.map { task -> task.tag }
                    val list = arrayListOf<CharacterLevelNumBean>()
                    tags?.forEach { tag ->
                        val levelNum = AppUtil.getFieldValue(tag, config) as Int? ?: 0
                        val curLevelNum = AppUtil.getFieldValue(tag, result) as Int? ?: 0
                        list.add(CharacterLevelNumBean(tag, curLevelNum, levelNum))
                    }
                    config.levelNumBeanList = list

                    progressNumMap[level] = list
                    //存储每个等级可以拥有的皮肤数量
                    skinNumMap[level] = config.qskinNum
                }


                // The target is the first config, in list order, whose level is above the current
                // one; when there is none, the current level's own tasks are measured.
                val targetLevelConfig = result.levelConfigList.firstOrNull { it.level > curLevel }
                val targetLevel = targetLevelConfig?.level ?: curLevel
                 levelConfigData.value = result.levelConfigList
                val levelNumBeans = progressNumMap[targetLevel]

                val totalSize = levelNumBeans?.size ?: 0
                val finishNum =
                    levelNumBeans?.count { numBean -> numBean.selfCurNum >= numBean.levelUpNum } ?: 0

                // Integer percentage of finished tasks. For example, 2 of 3 finished gives 100 * 2
                // / 3 = 66, and a level with no tasks gives 0.
                val progress = if (totalSize > 0) MAX_PROGRESS * finishNum / totalSize else 0

                // Full level means no higher level exists and every task of the current level is
                // met.
                levelData.value = CharacterLevelInfo(
                    level = result.level,
                    levelName = result.levelName,
                    levelProgress = progress,
                    isFullLevel = targetLevelConfig == null && progress == MAX_PROGRESS
                )

            }
        }, {})
    }

    fun confirmFirstFigure(characterId: Int) {
        request({ repo.confirmFirstFigure(characterId) }, {
            firstSkinData.value = it
        }, {}, true)
    }

    /**
     * Uses the caller's skins when they are given and non-empty, otherwise loads them from the
     * server; either way the result lands in skinEntityList.
     */
    fun onlyGetSkinData( characterId: Int,defaultSkinData: List<AcceptedSkinInfo>? = null) {
        if (!defaultSkinData.isNullOrEmpty()) {
            skinEntityList.value = defaultSkinData
        } else {
            request({ repo.getSkinList(characterId) }, {
                skinEntityList.value = it?.characterSkinEntityList
            }, {})
        }
    }

    /**
     * Loads the character's skins, caches the accepted ones for goFetchRandomSkin, and publishes
     * the displayed list together with the created and allowed counts.
     */
    fun getSkinList(isSelfCreate: Boolean, characterId: Int) {
        request({ repo.getSkinList(characterId) }, {
            if (it != null) {
                acceptedSkinList.clear()
                acceptedSkinList.addAll(it.characterSkinEntityList)
                val skinList = arrayListOf<ISkinData>()
                //判断是否需要添加
                val isAddNewSkin =
                    if (isSelfCreate) it.characterSkinEntityList.size < (skinNumMap[curLevel]
                        ?: 0) else false
                // Created skins come first and accepted skins after them; any placeholder is then
                // inserted at index 0, ahead of both.
                if (isSelfCreate) {
                    it.createCharacterSkin?.let { it1 -> skinList.addAll(it1) }
                }
                skinList.addAll(it.characterSkinEntityList)
                // The placeholder appears only for self-created lists with fewer accepted skins
                // than curLevel allows. With an allowance of 3, 2 skins add a placeholder and 3
                // skins do not.
                if (isAddNewSkin) {
                    skinList.add(0, getNewSkinData())
                }
                initSkinNumInfo(it.characterSkinEntityList.size, skinNumMap[curLevel] ?: 0)
                skinDataList.value = skinList
                val generationSkinList = it.createCharacterSkin
                val hasGeneration = generationSkinList?.firstOrNull { it1 ->
                    it1.skinStatus == InteractConstants.SkinStatus.SKIN_GENERATING
                }
                // If any created skin is still generating, polling starts through retryGetSkinList
                // with its default delay.
                if (hasGeneration != null) {
                    retryGetSkinList(isSelfCreate, characterId)
                }
            }
        }, {})
    }

    /**
     * Asks the server to restart one generation, then polls at once without the delay.
     */
    fun restartSkinList(
        characterSkinGenerationId: Int,
        isSelfCreate: Boolean,
        characterId: Int
    ) {
        request({ repo.restartGetSkin(characterSkinGenerationId) }, {
            retryGetSkinList(isSelfCreate, characterId, false)
        }, {})
    }

    /**
     * Each poll refreshes the counts and posts the created skins to flushSkinGenerate. The next
     * poll is scheduled only from this success callback.
     */
    fun retryGetSkinList(isSelfCreate: Boolean, characterId: Int, isNeedDelay: Boolean = true) {
        request({
            //   isNeedDelay控制请求前是否延迟10秒
            fetchSkinList(isNeedDelay, characterId)
        }, {
            if (it != null) {
                initSkinNumInfo(it.characterSkinEntityList.size, skinNumMap[curLevel] ?: 0)
                val generationSkinList = it.createCharacterSkin
                val hasGeneration = generationSkinList?.firstOrNull { it1 ->
                    it1.skinStatus == InteractConstants.SkinStatus.SKIN_GENERATING
                }
                generationSkinList?.let { list ->
                    flushSkinGenerate.value = list
                }
                // Polling continues while some created skin is generating, and every later poll
                // uses the default delay.
                if (hasGeneration != null) {
                    retryGetSkinList(isSelfCreate, characterId)
                }
            }
        }, {})
    }

    /**
     * Fixed list of the five tiers with their InteractConstants values and zero progress; it makes
     * no request.
     */
    fun getSkinLevelList(): List<CharacterLevelInfo> {
        val list = arrayListOf<CharacterLevelInfo>()
        list.add(CharacterLevelInfo(1, "N", 0, InteractConstants.LEVEL_N))
        list.add(CharacterLevelInfo(2, "R", 0, InteractConstants.LEVEL_R))
        list.add(CharacterLevelInfo(3, "SR", 0, InteractConstants.LEVEL_SR))
        list.add(CharacterLevelInfo(4, "SSR", 0, InteractConstants.LEVEL_SSR))
        list.add(CharacterLevelInfo(5, "UR", 0, InteractConstants.LEVEL_UR))
        return list
    }

    fun getSkinTagData() {
        request({ repo.getTagData() }, {
            // A missing category or a null tag list leaves tagData unchanged.
            val tagList = it?.firstOrNull { it.tagCategory == SKIN_CATEGORY }?.tagList
            if (tagList != null) {
                tagData.value = tagList
            }
        }, {})
    }

    /**
     * Rejects a blank prompt or name with a toast, and generates the skin only after the text
     * check of both strings succeeds.
     */
    fun generateNewSkin(characterId: Int, promptText: String, skinName: String) {
        if (promptText.isBlank()) {
            ToastUtils.showToast("请输入内容")
            return
        }
        if (skinName.isBlank()) {
            ToastUtils.showToast("请输入名称")
            return
        }
        launch {
            // Each text is keyed by its check type, so the check can tell the name from the
            // description.
            val targetCheckText = HashMap<Int, String>()
            targetCheckText[InteractConstants.CheckType.SKIN_NAME] = skinName
            targetCheckText[InteractConstants.CheckType.SKIN_CONTENT_DES] = promptText
            // checkText suspends this coroutine until the verdict arrives, so generation never
            // starts before it.
            val isSuccess = checkText(targetCheckText)
            if (isSuccess) {
                request({ repo.generateSkin(characterId, promptText, skinName) }, {
                    createSkinResult.value = it
                }, {}, true)
            }
        }
    }

    /**
     * Returns false right away when a check is already running. Otherwise it marks a check as
     * running and suspends until the launched block resumes the continuation.
     */
    private suspend fun checkText(textMap: HashMap<Int, String>): Boolean {
        if (isChecking) {
            return false
        }
        isChecking = true
        // Bridges the concurrent checks into a suspend call: false when any text is flagged.
        return suspendCoroutine<Boolean> {
            // The continuation goes to the block together with this model and two empty maps, so
            // that block alone decides when this call resumes and with what value.
            viewModelScope.launch(block = SkinLevelModelCheckTextIsSuccess(textMap, HashMap(), this@SkinLevelModel, HashMap(), it))
        }
    }

    /**
     * The cached list is empty until getSkinList has succeeded once.
     */
    fun goFetchRandomSkin() {
        val list = acceptedSkinList
        fetchRandomData.value = list
    }

    /**
     * Placeholder entry typed NEW_SKIN, which getSkinList puts at the top of the list.
     */
    private fun getNewSkinData(): ISkinData {
        return AddNewSkin(InteractConstants.SkinListType.NEW_SKIN)
    }

    fun confirmSelectSkin(generateResultId: Int, generationId: Int) {
        request({ repo.confirmSelectSkin(generateResultId, generationId) }, {
            sureSelectSkinData.value = generateResultId
        }, {})
    }



    fun randomSkin(characterId: Int) {
        request({ repo.randomSkin(characterId) }, {
            randomSkinResult.value = it
        }, {})
    }

    /**
     * Loads the member's characters and also loads the received-skin overview for the first one.
     */
    fun getMySkinVirtualList() {
        request({ repo.getMemberCharacterList() }, {
            if (it != null) {
                val data = it.firstOrNull()
                if (data != null) {
                    getReceiveSkinList(data.characterId)
                }
            }
            skinVirtualData.value = it
        }, {
            // On failure, observers get an empty list instead of keeping the old one.
            skinVirtualData.value = arrayListOf()
        })
    }

    fun getReceiveSkinList(characterId: Int) {
        request({ repo.getReceivedOverview(characterId) }, {
            receiveSkinData.value = it
        }, {})
    }

    fun getSkinDetailListData(characterSkinId: Int) {
        request({ repo.getSkinDetailList(characterSkinId) }, {
            skinDetailListData.value = it
        }, {})
    }

    /**
     * Publishes how many skins exist against how many the current level allows.
     */
    private fun initSkinNumInfo(createdNum: Int, levelAllNum: Int) {
        skinNumData.value = SkinNum(createdNum, levelAllNum)
    }

}
