/*
 * Ending screen shown after a story is finished. It plays an exit animation with a completion
 * sound, lists the endings, offers four share targets, and has a confirm button that opens
 * StoryShareEndingActivity and then closes. StoryEndModel reads the launching intent through
 * dealIntent, then getStoryEnding fills storyEndingData. That data feeds the adapter and is also
 * stored as the confirm button's tag, so the button does nothing until the data arrives. The back
 * key is ignored, which leaves the confirm button's finish as the exit in this code.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_campaign.adapter.StoryEndingAdapter
import com.evredex.lib_campaign.bean.StoryEndingInfo
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.setMarginParams
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivityStoryEndingBinding
import com.evredex.lib_campaign.vm.StoryEndModel

class StoryEndingActivity : BaseVMActivity<StoryEndModel, ActivityStoryEndingBinding>() {

    private val endingAdapter: StoryEndingAdapter by lazy {
        StoryEndingAdapter()
    }


    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoryEndingBinding {
        return { inflate: LayoutInflater -> ActivityStoryEndingBinding.inflate(inflate) }
    }


    /**
     * This empty override makes the system back action do nothing.
     */
    override fun onBackPressed() {
        //禁用返回键
    }


    override fun init() {
        MobClickManager.showEvent(this, "script_endingShow")
        val binding = this.binding

        // Posting to rvEnding puts off the animation until the view has been attached.
        binding.rvEnding.post {
            // The completion sound plays and the animation view is hidden only inside the callback
            // passed to startExitAnim.
            binding.cavEnding.startExitAnim {
                StorySoundManager.instance.playSoundEffect(ShareDataUtil.getComplete())
                binding.cavEnding.gone()
            }
        }

        // Moves the title down by the status bar height so it is not drawn under the bar.
        binding.tvTitle.setMarginParams(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        binding.rvEnding.adapter = endingAdapter
        binding.rvEnding.addVerticalDecoration(com.evredex.lib_common.R.dimen.dp_4, com.evredex.lib_common.R.color.transparent)

        binding.ivSureEnding.setFastClick(800)

        binding.ivSureEnding.setOnClickListener {
            // The tag stays null until storyEndingData emits, so taps before the endings load are
            // ignored.
            if (binding.ivSureEnding.tag == null) return@setOnClickListener
            // The tag holds the whole value emitted by storyEndingData, which also supplies the
            // adapter's list through result.
            val info = binding.ivSureEnding.tag as StoryEndingInfo
            val shareInfo = mViewModel.getShareInfo()
            ARouterUtil.goActivityParams(
                this,
                StoryShareEndingActivity::class.java,
                hashMapOf(
                    "ending_info" to info,
                    "story_name" to shareInfo.storyName,
                    "story_id" to shareInfo.storyId,
                    "story_copy_id" to shareInfo.storyCopyId,
                    "story_cover" to shareInfo.storyCover
                )
            )
            // Closing after the launch means this screen, with its disabled back key, is not
            // returned to.
            finish()
        }

        // The four handlers cover WeChat, friend circle, QQ and QQ Zone, and each logs clickShare
        // first. The argument order differs between them: QQ passes the share page before the
        // text, and QQ Zone wraps the cover in a list.
        binding.svEnding.setShare({
            clickShare()
            ShareDataUtil.shareWeChat(
                this,mViewModel.getShareInfo().storyName,getString(R.string.campaign_story_no_click),  mViewModel.getShareInfo().storyCover,mViewModel.getSharePage()
            )
        }, {
            clickShare()
            ShareDataUtil.shareFriendCircle(
                this,mViewModel.getShareInfo().storyName,getString(R.string.campaign_story_no_click),  mViewModel.getShareInfo().storyCover,mViewModel.getSharePage()
            )
        }, {
            clickShare()
            ShareDataUtil.shareQQ(
                this,mViewModel.getShareInfo().storyName,mViewModel.getSharePage(),getString(R.string.campaign_story_no_click),  mViewModel.getShareInfo().storyCover
            )
        }, {
            clickShare()
            ShareDataUtil.shareQQZone(
                this,mViewModel.getShareInfo().storyName,getString(R.string.campaign_story_no_click),mViewModel.getSharePage(),arrayListOf( mViewModel.getShareInfo().storyCover)
            )
        })




        val model = mViewModel

        // dealIntent runs before model.storyId is read for the report below.
        model.dealIntent(intent)
        BuryReport.reportCommonData(this,"script_endingShow",
            BuryReport.getReportShow(model.storyId, false))
        model.storyTitle.observe(this) {
            binding.tvTitle.text = it
        }


        model.storyEndingData.observe(this) {
            // The result list replaces any endings already shown.
            endingAdapter.setList(it.result)
            // The confirm button carries the loaded ending for the share page
            binding.ivSureEnding.tag = it
        }

        // The endings are requested last, after both observers are attached.
        model.getStoryEnding()
    }

    /**
     * All four share targets log the same click event.
     */
    private fun clickShare(){
        MobClickManager.clickEvent(this,"script_endingShow_shareClick")
    }


}
