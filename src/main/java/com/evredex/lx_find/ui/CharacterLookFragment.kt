/*
 * Shows a virtual character's figure and its grid of skins, using two view models shared with the
 * parent fragment. The settingModel.characterSelfInfo observer is the entry point: it fills the
 * id, friend, figure and confirmation fields, then lays out the header and requests figure counts
 * and the skin list. Click handlers and later observers rely on those fields being set. Skin
 * lists, counts and random or first-skin results come back through skinLevelModel LiveData, while
 * event-bus messages about new or confirmed skins trigger reloads.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.SkinAdapter
import com.evredex.lx_find.bean.CreatingSkinInfo
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.databinding.FragmentCharacterImgBinding
import com.evredex.lx_find.provider.ShareDataUtil
import com.evredex.lx_find.ui.skin.CreateSkinActivity
import com.evredex.lx_find.ui.skin.RandomSkinActivity
import com.evredex.lx_find.ui.skin.SelectSkinActivity
import com.evredex.lx_find.ui.skin.SkinDetailActivity
import com.evredex.lx_find.viewmodel.SettingModel
import com.evredex.lx_find.viewmodel.SkinLevelModel

class CharacterLookFragment : BaseFragment<FragmentCharacterImgBinding>() {

    /**
     * Stays 0 until characterSelfInfo arrives, so a tap before then passes 0 as the character id.
     */
    private var mCharacterId = 0
    private var mCharacterFigure = ""
    /**
     * True only when the creator member id equals the current member id; a null member id is
     * replaced by -1, which never matches a real creator.
     */
    private var isSelfCreateVirtual = false
    private var isMyFriend = false
    private var isConfirmFigure = false

    private val skinAdapter by lazy { SkinAdapter() }

    /**
     * Both models are scoped to the parent fragment, so they are shared with anything else using
     * that owner; requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val skinLevelModel: SkinLevelModel by viewModels(ownerProducer = { requireParentFragment() })
    private val settingModel: SettingModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterImgBinding =
        FragmentCharacterImgBinding::inflate

    override fun initDataAndView() {
        initRecyclerView()

        binding.tvGoCreate.setOnClickListener {
            goModifyLook()
        }
        binding.tvConfirmFigure.setOnClickListener {
            confirmFirstFigure()
        }
        binding.tvObtain.setOnClickListener {
            // Only friends may fetch a random skin; the result arrives through the fetchRandomData
            // observer.
            if (isMyFriend)
                skinLevelModel.goFetchRandomSkin()
            else ToastUtils.showToast(" 与虚拟人进行对话成为好友，方可获得幻相")
        }
        binding.tvEditLook.setOnClickListener {
            ShareDataUtil.modifyCharacterLook(it.context, mCharacterId)
        }
        skinAdapter.setInternalItemDataClick(500) { data, _, _ ->
            if (data.itemType == InteractConstants.SkinListType.NEW_SKIN) {
                // Blocks a new creation while any list item is creating, created but not accepted,
                // or failed; findLast is used only as an any-match test.
                val hasDeal = skinAdapter.data.findLast {
                    it.itemType == InteractConstants.SkinListType.CREATING_SKIN
                            || it.itemType == InteractConstants.SkinListType.CREATE_SKIN_SUCCESS_NO_ACCEPT
                            || it.itemType == InteractConstants.SkinListType.CREATE_SKIN_FAIL
                } != null
                //正在创建中的皮肤不能再创建了
                if (hasDeal) {
                    ToastUtils.showToast(context?.getString(R.string.interact_skin_tip_wait_create))
                    return@setInternalItemDataClick
                }
                // CreateSkinActivity receives just the character id.
                val map = HashMap<String, Any>().apply {
                    this["character_id"] = mCharacterId
                }
                ARouterUtil.goActivityParams(context, CreateSkinActivity::class.java, map)
            } else {
                when (data.itemType) {
                    3 -> {
                        // Type 3 navigates only when the item is a CreatingSkinInfo; any other
                        // class is ignored without feedback.
                        if (data is CreatingSkinInfo) {
                            ARouterUtil.goActivityParams(context, SelectSkinActivity::class.java,
                                HashMap<String, Any?>().apply {
                                    this["skin_generate_result"] = data.generationResultList
                                })
                        }
                    }
                    4 -> {
                        // Type 4 asks the model to restart with the item's skin id plus the
                        // current ownership flag and character id.
                        skinLevelModel.restartSkinList(data.skinId, isSelfCreateVirtual, mCharacterId)
                    }
                    5 -> {
                        ARouterUtil.goActivityParams(context, SkinDetailActivity::class.java,
                            HashMap<String, Any>().apply {
                                this["skin_path"] = data.showSkinPath
                                this["character_path"] = mCharacterFigure
                                this["skin_name"] = data.showSkinName
                                // from_type 2 marks the opening from a list tap; the first-skin
                                // path below sends 1.
                                this["from_type"] = 2
                            })
                    }
                }
            }
        }
        // The new skin is inserted into the adapter at once, then the list is fetched again so the
        // local item is replaced by server data.
        LiveEventBusUtil.getInstance().observerMsg(EventCode.CREATE_NEW_SKIN, this) { info: CreatingSkinInfo ->
            skinAdapter.addNewSkinData(info)
            skinLevelModel.retryGetSkinList(isSelfCreateVirtual, mCharacterId, false)
        }

        LiveEventBusUtil.getInstance().observerMsg(EventCode.CONFIRM_SELECT_SKIN, this) { _: Int ->
            loadSkinData()
        }
        skinLevelModel.skinNumData.observe(this) {
            // For example createdNum 2 and levelAllNum 5 show "（2/5）" and, for an own character,
            // the tip appears because 0 < 2 < 5; at 0/5 or 5/5 it is hidden.
            binding.tvSkinNum.text = "（${it.createdNum}/${it.levelAllNum}）"
            binding.tvTipCreateMore.visibility(isSelfCreateVirtual && it.createdNum > 0
                    && it.levelAllNum > 0 && it.createdNum < it.levelAllNum)
        }

        skinLevelModel.fetchRandomData.observe(this) {
            ARouterUtil.goActivityParams(context, RandomSkinActivity::class.java,
                HashMap<String, Any>().apply {
                    this["accept_skin_info"] = it
                    this["show_back_skin"] = mCharacterFigure
                })
        }
        skinLevelModel.firstSkinData.observe(this) {
            ARouterUtil.goActivityParams(context, SkinDetailActivity::class.java,
                HashMap<String, Any>().apply {
                    this["skin_path"] = it.skinPath
                    this["character_path"] = mCharacterFigure
                    this["skin_name"] = it.skinName
                    this["skin_id"] = it.memberCharacterSkinIdentity
                    this["from_type"] = 1
                })
            // Setting the flag before dealSureFirstSkin and the reload matters because later
            // figureCountData results read it to keep the recreate panel hidden.
            isConfirmFigure = true
            dealSureFirstSkin()
            loadSkinData()
        }
        skinLevelModel.skinDataList.observe(this) { skinList ->
            skinAdapter.setList(skinList)
        }
        skinLevelModel.flushSkinGenerate.observe(this) { newGenerateList ->
            skinAdapter.refreshGenerateData(newGenerateList ?: emptyList())
        }

        settingModel.recoverSelectSkin.observe(this) {
            if (it.isGoModify) {
                context?.let { context ->
                    ShareDataUtil.modifyCharacterLook(context, mCharacterId)
                }
            }
        }
        settingModel.characterSelfInfo.observe(this) { info ->
            mCharacterId = info.characterId
            isMyFriend = info.isAddedFriend
            // Prefers the static figure, falls back to the plain figure, else an empty path.
            mCharacterFigure = info.characterFigureStatic ?: info.characterFigure ?: ""
            isConfirmFigure = info.isConfirmFigure
            isSelfCreateVirtual = info.createMemberId == (ServiceFactory.getInstance().service.getMemberId() ?: -1)

            // Runs after all fields are assigned, since dealLookShow, loadData and loadSkinData
            // read isConfirmFigure, mCharacterId and isSelfCreateVirtual.
            dealLookShow(info)
            loadData()
            loadSkinData()
        }
        settingModel.figureCountData.observe(this) {
            // For example max 3 and used 1 give leftCount 2, so creation is allowed; max 3 and
            // used 3 give 0 and the recreate panel is hidden.
            val leftCount = it.maxCountImage - it.useCountImage
            val canCreate = leftCount > 0
            // The edit button is only re-checked while it is visible; this observer can hide it
            // but never shows it, which is left to dealLookShow.
            if (binding.tvEditLook.visibility == View.VISIBLE) {
                binding.tvEditLook.visibility(canCreate && isSelfCreateVirtual)
            }
            if (!canCreate) {
                binding.ctlReCreate.gone();return@observe
            }
            // The recreate panel with its remaining-chance text is shown only for an own character
            // whose figure is not yet confirmed.
            if (!isConfirmFigure && isSelfCreateVirtual) {
                binding.ctlReCreate.visible()
                binding.tvLeftChance.text =
                    String.format(getString(R.string.interact_recreate_left_chance, leftCount.toString()))
            } else {
                binding.ctlReCreate.gone()
            }
        }
    }

    private fun initRecyclerView() {
        // The layout manager and the spacing decoration both use 3 columns; changing one without
        // the other misaligns the spacing.
        binding.rvCharacterSkin.layoutManager = GridLayoutManager(context, 3)
        binding.rvCharacterSkin.adapter = skinAdapter
        val space = binding.rvCharacterSkin.context.dp(com.evredex.lib_common.R.dimen.dp_8).toInt()
        binding.rvCharacterSkin.addItemDecoration(GridSpacingItemDecoration(3, space, false))
    }

    /**
     * 编辑幻相
     */
    private fun goModifyLook() {
        // Only asks settingModel for the figure; this method does not navigate itself.
        settingModel.getFigure()
    }

    private fun confirmFirstFigure() {
        // No dialog is shown when the fragment is detached and context is null; only the confirm
        // button sends the request.
        context?.let { context ->
            DialogUtil.showNoContentDialog(context,
                context.getString(R.string.interact_tip_confirm_skin),
                context.getString(com.evredex.lib_common.R.string.common_cancel),
                context.getString(com.evredex.lib_common.R.string.common_sure),
                { d, _ -> d.dismiss() },
                { d, _ ->
                    d.dismiss()
                    //二次确认
                    skinLevelModel.confirmFirstFigure(mCharacterId)
                })
        }
    }

    private fun loadData() {
        // The counts come back through the figureCountData observer.
        settingModel.getFigureCount()
    }

    /**
     * 皮肤列表
     */
    private fun loadSkinData() {
        // Uses the current ownership flag and character id, so it gives meaningful results only
        // after characterSelfInfo has set them; the CONFIRM_SELECT_SKIN event calls it too.
        skinLevelModel.getSkinList(isSelfCreateVirtual, mCharacterId)
    }


    /**
     * 幻相header界面
     */
    private fun dealLookShow(virtualInfo: VirtualInfo?) {
        if (virtualInfo != null) {
            // Only the static figure counts here, although mCharacterFigure also falls back to the
            // plain figure.
            val hasCharacterFigure = !virtualInfo.characterFigureStatic.isNullOrBlank()
            binding.tvNoFigureTips.visibility(!hasCharacterFigure)
            // Branches on the isSelfCreated value from the data, while the rest of the fragment
            // uses the member-id comparison in isSelfCreateVirtual.
            if (virtualInfo.isSelfCreated) {
                binding.tvObtain.gone()
                binding.tvNoFigureTips.text = getString(R.string.interact_tip_no_figure_click_create)
                binding.ctlLookDes.visibility(hasCharacterFigure)
                if (hasCharacterFigure) {
                    binding.tvLookDes.text = virtualInfo.characterFigureIntro ?: ""
                }
                // A confirmed own figure shows the skin grid and counter; an unconfirmed one shows
                // the edit button and, when a static figure exists, its preview image.
                if (isConfirmFigure) {
                    binding.tvEditLook.gone()
                    binding.gpInitFigure.gone()
                    binding.ctlSkin.visible()
                    binding.tvSkinNum.visible()
                    binding.rvCharacterSkin.visible()
                } else {
                    binding.tvEditLook.visible()
                    binding.tvSkinNum.gone()
                    if (hasCharacterFigure) {
                        binding.ctlSkin.visible()
                        binding.gpInitFigure.visible()
                        context?.let {
                            ImageUtils.loadImage(it, virtualInfo.characterFigureStatic ?: "", binding.ivFigure)
                        }
                    } else {
                        binding.ctlSkin.gone()
                        binding.gpInitFigure.gone()
                    }
                }

            } else {
                // For other people's characters the obtain button and grid appear only once a
                // figure exists and is confirmed; an unconfirmed figure shows the no-skin text
                // instead.
                binding.tvEditLook.gone()
                binding.tvSkinNum.gone()
                binding.tvNoFigureTips.text = getString(R.string.interact_no_one_know_skin)
                binding.ctlLookDes.gone()
                if (hasCharacterFigure) {
                    if (isConfirmFigure) {
                        binding.tvObtain.visible()
                        binding.ctlSkin.visible()
                        binding.rvCharacterSkin.visible()
                    } else {
                        binding.tvObtain.gone()
                        binding.ctlSkin.visible()
                        binding.rvCharacterSkin.gone()
                        binding.tvNoSkin.visible()
                    }
                } else {
                    binding.tvObtain.gone()
                    binding.ctlSkin.gone()
                    binding.rvCharacterSkin.gone()
                }
            }
        }
    }

    private fun dealSureFirstSkin() {
        // Applies only to own characters and repeats the confirmed branch of dealLookShow, also
        // hiding the recreate panel that figureCountData may have shown.
        if (!isSelfCreateVirtual) return
        binding.ctlSkin.visible()
        binding.gpInitFigure.gone()

        binding.tvSkinNum.visible()
        binding.ctlReCreate.gone()
        binding.tvEditLook.gone()
        binding.rvCharacterSkin.visible()
    }

}
