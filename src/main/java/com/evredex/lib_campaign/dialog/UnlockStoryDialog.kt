/*
 * Shows a dialog that unlocks a locked story (type 1) or clue (type 2), either by spending a prop
 * card or by opening a linked activity page. For a story, it asks CampaignViewModel for unlock
 * info, fills the prop row and the activity list, and unlocks only when the user taps the prop
 * row. For a clue, it unlocks at once with the PropUnlockInfo given to newUnlockDialog. When an
 * unlock fails but sharing is allowed, it fetches the remaining share count, offers a tip dialog
 * and a share sheet, and reports the share when the fragment resumes. The flags isCloseDialog,
 * isGoShare and isRightCloseShare decide which closings of those nested dialogs also close this
 * one.
 */
package com.evredex.lib_campaign.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_chat.data.ActUnlockInfo
import com.evredex.lib_chat.data.PropUnlockInfo
import com.evredex.lib_chat.share.StoryShareDataUtil
import com.evredex.lib_common.base.BaseDialogFragment
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_campaign.R
import com.evredex.lib_common.R as CommonR
import com.evredex.lx_campaign.databinding.DialogUnlockStoryBinding

class UnlockStoryDialog : BaseDialogFragment<DialogUnlockStoryBinding>() {

    /**
     * Scoped to this fragment, so every request made here and every observer in initData share one
     * view model instance.
     */
    private val storyModel by viewModels<CampaignViewModel>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogUnlockStoryBinding
        get() {
        return DialogUnlockStoryBinding::inflate
    }

    /**
     * Set directly by newUnlockDialog rather than through the arguments bundle, so after the
     * system recreates the fragment only the bundle values come back and this stays null.
     */
    private var unlockInfo: PropUnlockInfo? = null

    /**
     * Receives true only after a successful unlock; onDestroy clears it so the finished dialog no
     * longer holds the caller's lambda.
     */
    private var unlockState: ((Boolean) -> Unit)? = null

    private val actAdapter by lazy { ActUnlockAdapter() }

    override fun initView() {
        MobClickManager.showEvent(context, "home_spript_scriptunlockshow")
        // initData branches on this value, so initView has to run first; a missing argument falls
        // back to 1, the story case.
        unlockType = arguments?.getInt(UNLOCK_TYPE) ?: 1
        // Switches from the prop view to the activity list by hiding the prop row and this button.
        binding.tvActUnLock.setOnClickListener {
            binding.rvAct.visible()
            binding.tvTitleTip.setText(R.string.campaign_more_content)
            binding.llPropUnlock.gone()
            binding.tvActUnLock.gone()
        }
        binding.rvAct.apply {
            adapter = actAdapter
            addItemDecoration(GridSpacingItemDecoration(2, context.dp(CommonR.dimen.dp_8).toInt(), false))
        }
        // A negative unlockType marks the cancel entry added by getCancelActData, which restores
        // the prop view; the prop row reappears only if unlockInfoDtl finds a prop. Any other
        // entry asks for the activity's publish status, and the answer arrives through
        // actStateData.
        actAdapter.setInternalItemDataClick(500L) {data,_,_->
            if (data.unlockType < 0){
                binding.rvAct.gone()
                binding.tvTitleTip.setText(R.string.campaign_is_unlock_story)
                binding.tvActUnLock.visible()
                binding.llPropUnlock.visibility(unlockInfoDtl != null)
            }else{
                storyModel.getPublishStatus(data.externalKey,data.externalName)
            }
        }
        // For a story, unlockInfoDtl returns the prop cached in this row's tag, so a tap does
        // nothing until unlock info has arrived.
        binding.llPropUnlock.setOnClickListener {
            MobClickManager.clickEvent(context, "home_spript_scriptunlockclick")
            unlockInfoDtl?.run {
                storyModel.unlock(
                    storyUnlockId,
                    targetId,
                    targetType,
                    unlockAmount,
                    unlockId,
                    unlockType
                )
            }
        }

    }

    private var unlockType: Int = 1
    override fun initData() {
        // These literal keys must match the ones newUnlockDialog writes into the bundle.
        val storyId = arguments?.getInt("story_id") ?: 0
        val storyCover = arguments?.getString(LOCK_STORY_COVER) ?: ""
        val storyName = arguments?.getString("story_name") ?: ""
        binding.tvCoverName.text = storyName
        ImageUtils.loadImage(requireContext(), storyCover, binding.ivCover)

        // Any type other than 1 or 2 leaves the prop icon and name unset.
        when (unlockType) {
            1 -> {
                binding.ivProp.setImageResource(CommonR.drawable.icon_bag_story)
                binding.tvPropName.text = "剧情卡一张"
            }
            2 -> {
                binding.ivProp.setImageResource(CommonR.drawable.icon_bag_clue)
                binding.tvPropName.text = "线索卡一张"
            }
        }

        binding.ivCloseProp.setOnClickListener { dismissAllowingStateLoss() }
        binding.ivSureShare.setOnClickListener {
            binding.ctlShareSuccess.gone()
            dismissAllowingStateLoss()
        }

        // A started activity opens its web page and closes this dialog; otherwise a toast appears
        // and the dialog stays open.
        storyModel.actStateData.observe(this) {
            if (it.isBegin) {
                ARouterUtil.toActivityWeb(
                    it.externalName,
                    AppUtil.getActUrl(it.gameKey)
                )
                dismissAllowingStateLoss()
            } else {
                ToastUtils.showToast("活动尚未开始")
            }
        }

        storyModel.unlockInfoData.observe(this) {
            val actList = it.unlockExternalList
            val propList = it.unlockInfoList
            // Each entry point is shown only when its list is non-empty, so a response with
            // neither list hides both.
            val isHasAct = !actList.isNullOrEmpty()
            binding.tvActUnLock.visibility(isHasAct)
            binding.llPropUnlock.visibility(!propList.isNullOrEmpty())

            // Only the first prop is used, and it is kept in the view tag so that unlockInfoDtl
            // can return it for story unlocks.
            propList?.firstOrNull()?.let { item ->
                binding.llPropUnlock.tag = item
                ImageUtils.loadImage(requireContext(), item.unlockPic, binding.ivUnlockIcon)
                binding.tvPropUnLock. text =
                    String.format(getString(R.string.campaign_prop_unlock), item.unlockAmount)

            }
            // The cancel entry is added only when activities exist; for example, two activities
            // become three grid items, the last one being cancel.
            if (isHasAct) {
                actList?.add(getCancelActData())
                actAdapter.setList(actList)
            }
            // Runs for every response, including one whose activity list is null or empty.
            actAdapter.setList(actList)
        }
        // Any unlock error closes the dialog without invoking unlockState.
        storyModel.unLockErrorData.observe(this) {
            dismissAllowingStateLoss()
        }
        // The success panel stays up until ivSureShare hides it and closes the dialog.
        storyModel.reportShareState.observe(this) {
            MobClickManager.showEvent(
                context, if (
                    isUnlockStory()
                ) "scriptcard-sharesuccessshow" else "cluecard-sharesuccessshow"
            )
            binding.ctlShareSuccess.visibility = View.VISIBLE
        }

        storyModel.shareLeftData.observe(this) {
            // For example, total 3 and used 1 leave 2, shown as the count on the share button;
            // zero or a negative result shows a toast and closes.
            val left = it.total - it.used
            if (left <= 0) {
                ToastUtils.showToast(getString(R.string.campaign_tip_no_times))
                dismissAllowingStateLoss()
            } else {
                // Hides the unlock group so that only the tip dialog is visible.
                binding.gpUnLock.gone()
                val propTypeTip = when (unlockType) {
                    1 -> "剧情卡不足"
                    2 -> "线索卡不足"
                    else -> ""
                }
                val btnShareContent = "去分享($left)"
                MobClickManager.showEvent(
                    context,
                    if (isUnlockStory()) "home_spript_lackofscriptcardshow" else "script_chatshow_unlockclueshow"
                )
                // Both buttons set isCloseDialog before dismissing the tip dialog, so the dismiss
                // listener below closes this fragment only when the tip is dismissed in some other
                // way. The cancel button closes this fragment itself.
                DialogUtil.showCommonTipDialog(
                    requireContext(),
                    propTypeTip,
                    getString(R.string.campaign_share_can_get),
                    negativeText = getString(CommonR.string.common_cancel),
                    positiveText = btnShareContent,
                    negativeListener = { dialog, _ ->
                        isCloseDialog = true
                        dialog.dismiss()
                        dismissAllowingStateLoss()
                    },
                    positiveListener = { dialog, _ ->
                        isCloseDialog = true
                        dialog.dismiss()
                        MobClickManager.clickEvent(
                            context, if (
                                isUnlockStory()
                            ) "home_spript_lackofscriptcardshow-shareclick" else "script_chatshow_unlockclueshow_shareclick"
                        )
                        MobClickManager.showEvent(
                            context, if (
                                isUnlockStory()
                            ) "home_spript_lackofscriptcardshow-shareshow" else "script_chatshow_unlockclueshow_shareshow"
                        )
                        StoryShareDataUtil.showShareDialog(
                            requireContext(),
                            getString(R.string.campaign_share_prop_title),
                            getString(R.string.campaign_share_prop_content),
                            "https://upload.app.example/app/loveActivity.jpg",
                            null,
                            Constants.getCommonShare(AppUtil.getChannelName()),
                            { dealShareResult(it) },
                            { dealShareResult(it) },
                            { dealShareResult(it) },
                            isShowCopyLink = false,
                            onDismissListener = {
                                if (!isRightCloseShare) {
                                    // The sheet closed without any share callback, because
                                    // isRightCloseShare is still false, so this dialog closes too;
                                    // after dealShareResult it stays open.
                                    dismissAllowingStateLoss()
                                }
                            }
                        )

                    }
                ).setOnDismissListener {
                    if (!isCloseDialog) {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }

        // A failed unlock that allows sharing requests the remaining share count for the current
        // prop's unlockId, which the shareLeftData observer then handles.
        storyModel.unlockState.observe(this) {
            if (it.isUnLockSuccess) {
                ToastUtils.showToast("解锁成功!")
                unlockState?.invoke(true)
                dismissAllowingStateLoss()
            } else {
                if (it.isCanGoShare) {
                    unlockInfoDtl?.run { storyModel.getShareLeftInfo(unlockId) }
                } else {
                    dismissAllowingStateLoss()
                }

            }
        }

        // A story waits for the user after its info loads. A clue hides the unlock group and
        // unlocks at once, and requests nothing if no unlockInfo was passed in.
        when (unlockType) {
            1 -> {
                storyModel.getUnlockInfo(storyId)
            }
            2 -> {
                binding.gpUnLock.gone()
                unlockInfo?.run {
                    storyModel.unlock(
                        storyUnlockId,
                        targetId,
                        targetType,
                        unlockAmount,
                        unlockId,
                        unlockType
                    )
                }
            }
        }


    }

    /**
     * Set by either tip dialog button, so the tip's dismiss listener does not close this fragment
     * as well.
     */
    private var isCloseDialog = false
    /**
     * Set after a successful share, so the next onResume reports it.
     */
    private var isGoShare = false
    /**
     * Set by dealShareResult, so the share sheet's dismiss listener leaves this dialog open.
     */
    private var isRightCloseShare = false


    override fun isCancelDialog(): Boolean = true

    override fun isFullHeight(): Boolean = true

    override fun onDestroy() {
        super.onDestroy()
        unlockState = null
    }

    override fun onResume() {
        super.onResume()
        // Resetting the flag makes a share count once, even if the fragment resumes again later.
        if (isGoShare) {
            reportShare()
            isGoShare = false
        }
    }

    /**
     * All three share callbacks route here; a false result closes the dialog, and a true one
     * defers the report to onResume.
     */
    fun dealShareResult(result: Boolean) {
        isRightCloseShare = true
        MobClickManager.clickEvent(
            context, if (
                isUnlockStory()
            ) "home_spript_lackofscriptcardshow-shareshow_shareclick" else "script_chatshow_unlockclueshow_shareshow_shareclick"
        )
        if (result) {
            isGoShare = true
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun reportShare() {
        // The report's result arrives through reportShareState; without a current prop nothing is
        // sent.
        unlockInfoDtl?.run { storyModel.shareComplete(unlockType, unlockId) }
    }

    /**
     * Returns the prop from the view tag for a story, the passed unlockInfo for a clue, and null
     * for any other type, which disables unlocking, share lookup and share reporting.
     */
    private val unlockInfoDtl: PropUnlockInfo?
        get() {
            return if (isUnlockStory()) {
                binding.llPropUnlock.tag as PropUnlockInfo?
            } else if (isUnlockClue()) {
                unlockInfo
            } else {
                null
            }
        }

    private fun isUnlockStory() = unlockType == 1
    private fun isUnlockClue() = unlockType == 2

    companion object {
        const val LOCK_STORY_COVER = "lock_story_cover"
        const val UNLOCK_TYPE = "unlock_type"

        /**
         * Only id, name, cover and type go into the bundle; the callback and unlockInfo are
         * assigned as fields on the new instance.
         */
        @JvmStatic
        fun newUnlockDialog(
            storyId: Int,
            storyName: String,
            storyCover: String, unlockState: ((Boolean) -> Unit)? = null,
            unlockType: Int,
            unlockInfo: PropUnlockInfo? = null
        ): UnlockStoryDialog = UnlockStoryDialog().apply {
            arguments = bundleOf(
                "story_id" to storyId,
                "story_name" to storyName,
                LOCK_STORY_COVER to storyCover,
                UNLOCK_TYPE to unlockType
            )
            this.unlockInfo = unlockInfo
            this.unlockState = unlockState
        }
    }

    // A negative unlock type marks the cancel entry of the activity list
    private fun getCancelActData() =
        ActUnlockInfo(0, 0, "取消", "", "", 0, -1)

    /**
     * Gives the cancel entry a different background from the activity entries, based on the same
     * negative unlockType check.
     */
    class ActUnlockAdapter :
        BaseQuickAdapter<ActUnlockInfo, BaseViewHolder>(R.layout.item_unlock_act) {
        override fun convert(holder: BaseViewHolder, item: ActUnlockInfo) {
            holder.setText(R.id.tvActName, item.externalName)
            if (item.unlockType < 0) {
                holder.setBackgroundResource(R.id.tvActName, R.drawable.bg_e6e6e6_c6)
            } else {
                holder.setBackgroundResource(R.id.tvActName, R.drawable.bg_551db0_c6)
            }
        }

    }
}
