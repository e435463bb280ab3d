/*
 * Shows a story's background page and lets the user pick a role before starting the story. init
 * wires the click handlers, hands the intent to StoryBackModel, observes its LiveData and only
 * then asks it for the story detail. Each observer updates views: storyResult fills the background
 * text, role list and enter info; selectPosData and adapter clicks move the selected role;
 * isLookBackData hides the enter controls or plays a sound and the cloud exit animation;
 * startStoryResult opens StoryChatActivity. selectPos is shared by the click callback, the
 * observer and updateSelectRoleInfo, so role details show only once the role list is set.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_campaign.adapter.SelectRoleAdapter
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.dialog.ShareCampaignDialog
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_campaign.vm.StoryBackModel
import com.evredex.lib_chat.data.StoryAnimInfo
import com.evredex.lib_chat.share.StoryShareDataUtil
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.addHorizontalDecoration
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.setMarginParams
import com.evredex.lib_common.ext.toChineseNum
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivityStoryBackBinding

/**
 *<pre>
 *description: script back story
 *</pre>
 */
class StoryBackActivity : BaseVMActivity<StoryBackModel, ActivityStoryBackBinding>() {

    /**
     * Copied from isLookBackData and read by updateEnterInfo, so its value when storyResult
     * arrives decides whether the enter controls stay hidden.
     */
    private var isLookBack = false
    /**
     * Index into the adapter's role list, written by item clicks and by selectPosData, read by
     * updateSelectRoleInfo.
     */
    private var selectPos = 0

    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoryBackBinding = ActivityStoryBackBinding::inflate

    /**
     * Built when init attaches it, so it starts from selectPos as it is then, which is 0 unless
     * changed earlier.
     */
    private val selectRoleAdapter: SelectRoleAdapter by lazy {
        SelectRoleAdapter(selectPos)
    }

    override fun init() {
        binding.cloudAnim.registerEvent(this)
        val statusBarHeight = ImmersionBar.getStatusBarHeight(this)
        // The status bar height is used as a top margin so the rank and share icons sit below the
        // status bar.
        binding.ivRank.setMarginParams(0, statusBarHeight, 0, 0)
        binding.ivShare.setMarginParams(0, statusBarHeight, 0, 0)
        binding.ivShare.setOnClickListener {
            MobClickManager.clickEvent(it.context, "script_backgroundShow_shareClick")
            // Sharing does nothing until storyResult holds a value.
            mViewModel.storyResult.value?.let { item ->
                StoryShareDataUtil.showStoryShareDialog(
                    context = this,
                    storyInfo = item,
                    sharePage = CampaignConstant.getStorySharePage(item.storyId),
                    createPic = {
                        ShareCampaignDialog.newInstance(item).show(supportFragmentManager, "share")
                    },
                    isShowCreatePic = true
                )
            }
        }
        binding.ivRank.setOnClickListener {
            goRank()
        }
        binding.rvSelectCharacter.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.rvSelectCharacter.addHorizontalDecoration(
            width = com.evredex.lib_common.R.dimen.dp_4,
            color = R.color.color_B29B73,
        )
        binding.rvSelectCharacter.adapter = selectRoleAdapter
        selectRoleAdapter.setInternalItemDataClick(
            internal = 300
        ) { item, _, pos ->
            selectPos = pos
            // selectPos is updated even when selection is locked, so tapping a role still shows
            // its details while the highlight and the model's chosen role stay unchanged.
            if (mViewModel.isCanSelectRole) {
                selectRoleAdapter.selectPos = pos
                // Every row is rebound with payload true so both the old and the new highlight
                // refresh.
                selectRoleAdapter.notifyItemRangeChanged(
                    0,
                    selectRoleAdapter.data.size,
                    true
                )
                mViewModel.selectRole(item.storyRoleId)
            }
            updateSelectRoleInfo()
        }
        binding.ivEnterTheater.setFastClick(clickTime = 800)
        binding.ivRestart.setFastClick(clickTime = 800)
        binding.ivRestart.setOnClickListener {
            startStory()
        }
        binding.ivEnterTheater.setOnClickListener {
            startStory()
        }

        // Must run before isCanSelectRole is copied to the adapter on the next line, since the
        // copy reads the value it sets.
        mViewModel.dealIntentData(intent)
        selectRoleAdapter.isCanSelectRole = mViewModel.isCanSelectRole
        // A blank title falls back to the campaign_story_back string.
        mViewModel.storyTitleData.observe(this) { title ->
            onSetTitle(title.ifBlank { getString(R.string.campaign_story_back) })
        }
        mViewModel.selectPosData.observe(this) { pos ->
            selectPos = pos
            updateSelectRoleInfo()
            selectRoleAdapter.selectPos = pos
            selectRoleAdapter.notifyItemRangeChanged(
                0,
                selectRoleAdapter.data.size,
                true
            )
        }
        mViewModel.isLookBackData.observe(this) { isBack ->
            binding.ivEnterTheater.visibility(!isBack)
            isLookBack = isBack
            if (isLookBack) {
                binding.ctlEnter.gone()
                binding.cloudAnim.gone()
            } else {
                // post defers the sound and the exit animation to a later turn of the main thread,
                // after the cloud view is attached.
                binding.cloudAnim.post {
                    StorySoundManager.getInstance()
                        .playSoundEffect(ShareDataUtil.getEnterBack())
                    animExit()
                }
            }
        }
        mViewModel.storyResult.observe(this) { storyInfo ->
            updateEnterInfo(storyInfo.finishCnt ?: 0, storyInfo.rank ?: 0)
            binding.tvStoryContent.text = storyInfo.storyBackground
            // The role list is set before updateSelectRoleInfo so the details of selectPos can
            // resolve.
            selectRoleAdapter.setList(storyInfo.roleList)
            updateSelectRoleInfo()
            binding.shlHeads.setHeadUrls(storyInfo.getHeads())
            binding.tvVirtualNames.text = storyInfo.getNameStr()
        }
        // Opens the chat page as a new play, then finishes so going back does not return to this
        // page.
        mViewModel.startStoryResult.observe(this) { info ->
            val extras = HashMap<String, Any?>().apply {
                put("story_id", info.storyId)
                put("story_copy_id", info.storyMemberCopyId)
                put("story_name", info.storyName)
                put("story_cover", info.storyCover)
                put("new_play_story", true)
            }
            ARouterUtil.goActivityParams(
                this,
                StoryChatActivity::class.java,
                extras
            )
            finish()
        }
        // Called last, after every observer is registered, so no result is missed.
        mViewModel.getStoryDetail()
    }

    private fun updateEnterInfo(finishTimes: Int, rank: Int) {
        // Rank and run texts change only after at least one finish; with zero finishes they keep
        // their layout values.
        if (finishTimes > 0) {
            // A rank of 0 means unranked and shows the no-rank text instead of a number.
            if (rank == 0) {
                binding.tvMineRank.text = getString(R.string.campaign_story_mine_no_rank)
            } else {
                binding.tvMineRank.text =
                    getString(R.string.campaign_story_mine_rank, rank).format()
            }
            binding.tvFinishTimes.apply {
                // Example: finishTimes 3 shows (3 + 1).toChineseNum() followed by 周目, the fourth
                // run; 10 or more shows the badge with fixed text instead. Only the else branch
                // clears the compound drawables.
                if (finishTimes >= 10) {
                    binding.ivIntelligent.visible()
                    setTextColor(color(R.color.color_F9DCC2))
                    text = "剧本达人"
                } else {
                    binding.ivIntelligent.gone()
                    setTextColor(color(R.color.color_B66E2D))
                    text = "${(finishTimes + 1).toChineseNum()}周目"
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
        // Look-back hides both controls; a finished story shows ctlEnter and makes the enter
        // button invisible while keeping its space; an unfinished one shows only the enter button.
        if (isLookBack) {
            binding.ctlEnter.gone()
            binding.ivEnterTheater.gone()
        }else if (finishTimes > 0) {
            binding.ctlEnter.visible()
            binding.ivEnterTheater.invisible()
        } else {
            binding.ctlEnter.gone()
            binding.ivEnterTheater.visible()
        }
    }

    private fun updateSelectRoleInfo() {
        // Changes nothing while selectPos is outside the current role list: the list is still empty
        // (selectPosData can be delivered first when the page starts late) or the role is unknown.
        val role = selectRoleAdapter.data.getOrNull(selectPos) ?: return
        ImageUtils.loadImage(this, role.storyRoleHead, binding.ivCharacterHead)
        binding.tvCharacterName.text = role.storyRoleName
        binding.tvCharacterStory.text = role.storyRoleIntro
    }

    private fun goRank() {
        val extras = HashMap<String, Any?>().apply {
            put("story_name", mViewModel.storyName)
            put("story_id", mViewModel.storyId)
        }
        ARouterUtil.goActivityParams(this, StoryRankActivity::class.java, extras)
    }

    private fun animExit() {
        // After the cloud exit animation ends, posts a StoryAnimInfo built from false, two zeros
        // and an empty string on the event key given in the call.
        binding.cloudAnim.startExitAnim {
            LiveEventBusUtil.getInstance()
                .postValue(
                    "10035",
                    StoryAnimInfo(false, 0, 0, "")
                )
        }
    }

    /**
     * Shared by the restart and enter buttons, both limited to one click per 800 ms by
     * setFastClick; the result comes back through startStoryResult.
     */
    private fun startStory() {
        MobClickManager.clickEvent(this, "script_backgroundShow_AccessClick")
        mViewModel.startStory()
    }

    /**
     * The page view event is logged on every resume, not only on first creation.
     */
    override fun onResume() {
        super.onResume()
        MobClickManager.showEvent(this, "script_backgroundShow")
    }
}
