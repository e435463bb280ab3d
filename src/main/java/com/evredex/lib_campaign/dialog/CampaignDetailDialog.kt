/*
 * Shows a bottom sheet with one story's cover, title, difficulty, background and cast, and lets
 * the user close it, share the story or enter the theater. The init block wires listeners through
 * the binding that getContentView creates, so it depends on that binding being set by then.
 * setStoryInfo fills the views and keeps the story and its id in fields that the share, enter and
 * show handlers read later. Showing the sheet darkens the navigation bar and reports the view;
 * dismissing it sets the bar back to transparent.
 */
package com.evredex.lib_campaign.dialog

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_chat.share.StoryShareDataUtil
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseBottomSheetDialog
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.databinding.DialogCampaignDetailBinding
import java.util.LinkedList

class CampaignDetailDialog(private val ctx: Context, private val unlockSuccess: (() -> Unit)? = null) :
    BaseBottomSheetDialog(ctx, R.style.BottomSheetBlackStyle) {
    /**
     * Set only by getContentView; because the property is lateinit, any read before that throws.
     */
    private lateinit var campaignBinding: DialogCampaignDetailBinding

    private var storyInfo: StoryListResult? = null
    /**
     * Copied from the story in setStoryInfo; it stays 0 if that was never called, and an entry
     * event would then carry 0.
     */
    private var storyId = 0

    override fun getContentView(context: Context): View {
        campaignBinding = DialogCampaignDetailBinding.inflate(LayoutInflater.from(context), null, false)
        return campaignBinding.root
    }

    init {
        campaignBinding.ivEnterTheater.setFastClick(800L)
        campaignBinding.ivClose.setOnClickListener {
            dismiss()
        }

        // Does nothing when no story has been set. The create-picture option opens the share
        // dialog only when the context is a FragmentActivity, because it needs
        // supportFragmentManager.
        campaignBinding.ivShare.setOnClickListener {
            MobClickManager.clickEvent(ctx, "script_detailShow_shareClick")
            storyInfo?.let {
                StoryShareDataUtil.showStoryShareDialog(
                    ctx,
                    it,
                    CampaignConstant.getStorySharePage(it.storyId),
                    createPic = {
                        if (ctx is FragmentActivity) {
                            ShareCampaignDialog.newInstance(it)
                                .show(ctx.supportFragmentManager, "share")
                        }
                    },
                    isShowCreatePic = true
                )
            }
        }

        // Entry happens only for a logged-in user, but the sheet closes on every tap. A locked
        // story first goes through the unlock dialog, and event "10038" is posted only from its
        // success callback, after unlockSuccess; a locked story with a context that is not a
        // FragmentActivity posts nothing. An open story posts the event at once.
        campaignBinding.ivEnterTheater.setOnClickListener {
            if (ARouterUtil.checkLogin()) {
                if (storyInfo?.isLock() == true) {
                    storyInfo?.let {
                        if (ctx is FragmentActivity) {
                            UnlockStoryDialog.newUnlockDialog(
                                it.storyCollectionId(),
                                it.showName(),
                                it.showCover(),
                                {
                                    // Runs later, so the copy id below is read from the storyInfo
                                    // field at that moment, not captured when the dialog was
                                    // built.
                                    unlockSuccess?.invoke()
                                    // 进入剧场
                                    LiveEventBusUtil.getInstance().postValue(
                                        "10038",
                                        StoryStartInfo(
                                            storyId,
                                            storyInfo?.storyMemberCopyId
                                        )
                                    )
                                },
                                1
                            )
                                .show(ctx.supportFragmentManager, "unlock")
                        }
                    }
                } else {
                    // 进入剧场
                    LiveEventBusUtil.getInstance().postValue(
                        "10038",
                        StoryStartInfo(
                            storyId,
                            storyInfo?.storyMemberCopyId
                        )
                    )
                }
            }
            dismiss()
        }
    }


    fun setStoryInfo(storyInfo: StoryListResult) {
        this.storyInfo = storyInfo
        storyId = storyInfo.storyId
        ImageUtils.loadImage(
            ctx,
            storyInfo.storyIcon,
            campaignBinding.rivStoryCover,
            com.evredex.lx_campaign.R.drawable.default_cover
        )
        campaignBinding.ivStoryTitle.text = storyInfo.storyName
        campaignBinding.slScore.setLevel(storyInfo.storyHard)
        campaignBinding.tvStoryDetail.text = storyInfo.storyBackground
        // Null heads or names become empty strings, so both lists keep one entry per character in
        // the same order; a null characterList leaves both empty and the names text blank. Names
        // are joined with 、, e.g. A and B give "A、B".
        val heads = LinkedList<String>()
        val names = LinkedList<String>()
        storyInfo.characterList?.forEach {
            heads.add(it.character.characterHead ?: "")
            names.add(it.character.characterName ?: "")
        }
        campaignBinding.shlHeads.setHeadUrls(heads)
        campaignBinding.tvNames.text = names.joinToString("、")
    }


    override fun onShowAction() {
        super.onShowAction()
        // Without a story the map stays empty and only the analytics event is sent; the click
        // report needs the story id.
        val paramsMap = HashMap<String, Any>().apply {
            storyInfo?.let {
                this["storyId"] = it.storyId
            }
        }
        MobClickManager.showEvent(ctx, "home_scriptShow_detailClick", paramsMap)
        storyInfo?.let {
            BuryReport.reportClickData(ctx, "home_scriptShow_detailClick", "storyId:${it.storyId}")
        }
        exchangeNavColor(com.evredex.lib_common.R.color.color_0D0E1B)
    }

    override fun onDismissAction() {
        exchangeNavColor(R.color.transparent)
    }

    /**
     * Skipped when the context is not an Activity, since ImmersionBar is given the context as an
     * Activity.
     */
    private fun exchangeNavColor(@ColorRes color: Int) {
        if (ctx is Activity) {
            ImmersionBar.with(ctx)
                .navigationBarColor(color)
                .init()
        }
    }
}
