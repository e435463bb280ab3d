/*
 * Shows the end-of-story summary and its share buttons. The StoryEndingInfo extra fills the title,
 * role, time taken, completion and character list. The view model also receives the intent and
 * supplies the story id and name plus the share data. Each of the four share channels first logs a
 * click, then sends the same title, an invitation text built from the member name and story name,
 * the story cover and the share page. Continue opens the rank screen and closes this one, and the
 * back press is swallowed.
 */
package com.evredex.lib_campaign.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_campaign.bean.StoryEndingInfo
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_campaign.vm.StoryEndModel
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.setMarginParams
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.TimeUtils
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivitySharePerformanceBinding

class StoryShareEndingActivity : BaseVMActivity<StoryEndModel, ActivitySharePerformanceBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySharePerformanceBinding
        = ActivitySharePerformanceBinding::inflate

    override fun init() {
        // The title is pushed down by the status bar height, so it does not sit under the status
        // bar.
        binding.tvTitle.setMarginParams(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        // The nullable cast yields null when the extra is absent, and the summary views then keep
        // their layout defaults. An extra of another type makes the cast throw.
        val info = intent.getSerializableExtra("ending_info") as StoryEndingInfo?
        mViewModel.dealIntent(intent)
        MobClickManager.showEvent(this, "script_summarizeShow")
        BuryReport.reportCommonData(this, "script_summarizeShow"
            , BuryReport.getReportShow(mViewModel.storyId, false))

        if (info != null) {
            binding.tvTitle.text = info.title
            binding.tvUseRoleName.text = info.storyRoleName
            ImageUtils.loadImage(
                this, info.storyRoleHead,
                binding.ivUseRoleHead, com.evredex.lib_common.R.drawable.micro_head
            )
            // finishSecond holds seconds, and TimeUtils formats them as hours and minutes.
            binding.tvCostTime.text = TimeUtils.getHourMinuteBySecond(info.finishSecond)
            // For example, a taskProcess of 80 is shown as "80%".
            binding.tvCompletionDegree.text = "${info.taskProcess}%"
            val names = arrayListOf<String>()
            val urls = arrayListOf<String>()
            // Both lists grow in step, so index i in each refers to the same character. A null
            // name or head becomes an empty string rather than being skipped, which keeps the
            // lists aligned. For example, characters A and B show as "A,B".
            info.characterList.forEach {
                names.add(it.characterName ?: "")
                urls.add(it.characterHead ?: "")
            }
            binding.tvCharacterNames.text = names.joinToString(",")
            binding.shlHeads.setHeadUrls(urls)
        }

        // 分享渠道回调配置
        binding.svEnding.setShare(clickWeChat = {
            shareSummary()
            val info = mViewModel.getShareInfo()
            ShareDataUtil.shareWeChat(
                this,
                getString(R.string.campaign_story_share_title),
                String.format(
                    getString(R.string.campaign_invite_play_story),
                    getMemberName(), info.storyName
                ),
                info.storyCover,
                mViewModel.getSharePage(true)
            )
        }, clickCircle = {
            shareSummary()
            val info = mViewModel.getShareInfo()
            ShareDataUtil.shareFriendCircle(
                this,
                getString(R.string.campaign_story_share_title),
                String.format(
                    getString(R.string.campaign_invite_play_story),
                    getMemberName(), info.storyName
                ),
                info.storyCover,
                mViewModel.getSharePage(true)
            )
        }, clickQQ = {
            shareSummary()
            val info = mViewModel.getShareInfo()
            ShareDataUtil.shareQQ(
                this,
                getString(R.string.campaign_story_share_title),
                mViewModel.getSharePage(true),
                String.format(
                    getString(R.string.campaign_invite_play_story),
                    getMemberName(), info.storyName
                ),
                info.storyCover
            )
        }, clickQQZone = {
            shareSummary()
            val info = mViewModel.getShareInfo()
            ShareDataUtil.shareQQZone(
                this,
                getString(R.string.campaign_story_share_title),
                String.format(
                    getString(R.string.campaign_invite_play_story),
                    getMemberName(), info.storyName
                ),
                mViewModel.getSharePage(true),
                arrayListOf(info.storyCover)
            )
        })

        // look_rank is passed as false. Calling finish removes this screen, so the user cannot
        // come back to it.
        binding.tvContinue.setOnClickListener {
            ARouterUtil.goActivityParams(
                this,
                StoryRankActivity::class.java,
                hashMapOf(
                    "story_id" to mViewModel.storyId,
                    "story_name" to mViewModel.storyName,
                    "look_rank" to false
                )
            )
            finish()
        }
    }

    /**
     * The nickname is preferred. A null or blank nickname falls back to passportName, and no
     * member info gives an empty string. For example, a nickName of " " returns passportName.
     */
    private fun getMemberName(): String {
        val info = ServiceFactory.loginService.getMemberInfo()
        if (info != null) {
            // The non-null assertion holds because isNullOrBlank has just returned false.
            return if (info.nickName.isNullOrBlank()) info.passportName else info.nickName!!
        }
        return ""
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }

    /**
     * Every share channel calls this before its share call, so the click is logged even if the
     * share fails.
     */
    private fun shareSummary() {
        MobClickManager.clickEvent(this, "script_summarizeShow_shareClick")
    }

    /**
     * super is not called, so the back key does nothing here, and Continue is the only way forward
     * on this screen.
     */
    override fun onBackPressed() {
        //禁用返回
    }
}
