/*
 * Shows the stories of one story group in a two-column grid with a done count and progress line,
 * and sends a tapped story to an unlock dialog or to the view model's random-story request. Pages
 * come from CampaignViewModel through getStoryList, and the storyListData observer decides whether
 * to replace, update or append adapter items, then stores the reported total and redraws the
 * progress. Event-bus keys 10031 and 10032 set a story's status to 1 or 2 in both the view model
 * and the adapter, and 10033 reloads the current page of 10. The randomStoryData observer opens
 * either the chat screen or the back-story screen.
 */
package com.evredex.lib_campaign.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_campaign.adapter.StoryListAdapter
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.leftOneDot
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivityStoryCollectionBinding

class StoryCollectionActivity : BaseVMActivity<CampaignViewModel, ActivityStoryCollectionBinding>() {
    /**
     * Defaults to 0 when the extra is absent; every list request carries it.
     */
    private var storyGroupId = 0
    /**
     * Total from the latest storyListData, kept so the 10032 handler can recount progress without
     * a new page.
     */
    private var storyTotal = 0
    private val storyAdapter: StoryListAdapter by lazy { StoryListAdapter(true) }
    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoryCollectionBinding {
        return ActivityStoryCollectionBinding::inflate
    }

    override fun init() {
        storyGroupId = intent.getIntExtra("story_group_id", 0)
        BuryReport.reportCommonData(this, "collectionshow",
            BuryReport.getReportShow(storyGroupId, true))
        val storyGroupName = intent.getStringExtra("story_group_name") ?: ""
        // A blank or missing name falls back to the string resource; otherwise the name gets the
        // 合集 suffix.
        onSetTitle(if (storyGroupName.isBlank()) getString(R.string.campaign_story_square) else "${storyGroupName}合集")
        binding.cloudAnim.registerEvent(this)
        binding.rvCollection.addItemDecoration(
            GridSpacingItemDecoration(2, dp(com.evredex.lib_common.R.dimen.dp_13).toInt(), false)
        )
        storyAdapter.setInternalItemDataClick(800L) { data, _, _ ->
            val params = HashMap<String, Any>()
            params["storyId"] = data.storyId
            MobClickManager.clickEvent(this, "collectionshow_scriptIconClick", params)
            BuryReport.reportClickData(this, "collectionshow_scriptIconClick",
                BuryReport.getReportShow(data.storyId, false))
            // The tap is reported first, but it only acts when checkLogin returns true.
            if (ARouterUtil.checkLogin()) {
                if (data.isLock()) {
                    //解锁剧本
                    UnlockStoryDialog.newUnlockDialog(data.storyId, data.storyName, data.storyIcon, { showCloud ->
                        mViewModel.getRandomStory(data.storyId)
                        // Clears the lock flag in the adapter locally, so the tile no longer shows
                        // as locked without a reload.
                        storyAdapter.updateStoryLock(data.storyId, false)
                    }, 1).show(supportFragmentManager, "unlock")
                } else {
                    mViewModel.getRandomStory(data.storyId)
                }
            }
        }
        binding.rvCollection.adapter = storyAdapter
        binding.srlCollection.setEnableRefresh(false)
        binding.srlCollection.setOnLoadMoreListener {
            mViewModel.getStoryList(true, storyGroupId = storyGroupId)
        }
        // Start events carry a copy id and set status 1.
        LiveEventBusUtil.getInstance().observerMsg<StoryStartInfo>("10031", this) {
            mViewModel.startStory(it.storyId, 1, it.storyCopyId)
            storyAdapter.updateStory(it.storyId, 1, it.storyCopyId)
        }
        LiveEventBusUtil.getInstance().observerMsg<Int>("10032", this) {
            mViewModel.startStory(it, 2)
            storyAdapter.updateStory(it, 2)
            // Here the total is the last total the server reported for the collection.
            updateDoneInfo(storyTotal)
        }
        LiveEventBusUtil.getInstance().observerMsg<Boolean>("10033", this) {
            mViewModel.refreshCurPageData(10, storyGroupId)
        }
        mViewModel.randomStoryData.observe(this) {
            if (it == null) return@observe
            if (it.isLock()) {
                ToastUtils.showToast("解锁")
            } else {
                // Unfinished stories go straight to chat with the copy id and the music file, or
                // an empty string when there is none; the return skips the cloud animation.
                if (it.isNoDoneStory) {
                    val bundle = HashMap<String, Any?>()
                    bundle["story_id"] = it.storyId
                    bundle["story_copy_id"] = it.storyMemberCopyId
                    bundle["story_name"] = it.storyName
                    bundle["story_cover"] = it.storyIcon
                    bundle["story_bgm"] = it.music?.musicFile ?: ""
                    ARouterUtil.goActivityParams(this, StoryChatActivity::class.java, bundle)
                    return@observe
                }
                // The back-story screen opens only from the animation's completion callback.
                binding.cloudAnim.startEnterAnim {
                    val bundle = HashMap<String, Any>()
                    bundle["story_id"] = it.storyId
                    bundle["is_look_story_back"] = it.isNoDoneStory
                    bundle["story_name"] = it.storyName
                    ARouterUtil.goActivityParams(this, StoryBackActivity::class.java, bundle, false)
                }
            }
        }
        // Invalid data only resets paging here; the list itself is left as it is.
        mViewModel.invalidData.observe(this) {
            mViewModel.resetPage()
        }
        mViewModel.storyListData.observe(this) {
            if (it.isLoadMore) {
                binding.srlCollection.finishLoadMore()
                it.result?.let { result -> storyAdapter.addData(result) }
            } else {
                // Example: the adapter is on page 1 and a non-load-more response brings page 2, so
                // setList replaces the items; a response with page 1 or lower goes to
                // updateStoryList instead.
                if (storyAdapter.curPage < it.page) {
                    storyAdapter.setList(it.result)
                } else {
                    storyAdapter.updateStoryList(it.result)
                }
            }
            // Must come after the comparison above, which reads the old page.
            storyAdapter.curPage = it.page
            binding.srlCollection.setEnableLoadMore(it.isHaveMore)
            // Checked after the adapter is updated, so an empty page that was appended to earlier
            // data still shows content.
            if (storyAdapter.data.isEmpty()) binding.lvCollection.showEmpty()
            else binding.lvCollection.showContent()
            storyTotal = it.total
            updateDoneInfo(storyTotal)
        }
        binding.lvCollection.showLoading()
        mViewModel.getStoryList(false, storyGroupId = storyGroupId)
    }

    private fun updateDoneInfo(totalCount: Int) {
        // Counts only the items loaded in the adapter, while totalCount is the server total.
        // Example: 3 done among the loaded items with a total of 12 gives 0.25.
        val doneCount = storyAdapter.data.toList().filter {
            it.storyStatus == 2
        }.size
        // A zero total gives 0.0 instead of dividing by zero.
        val progress = if (totalCount == 0) 0.0 else doneCount * 1.0 / totalCount
        binding.tvStoryNum.text = String.format(getString(R.string.campaign_story_num), doneCount, totalCount)
        binding.tvStoryProgress.text = String.format(
            getString(R.string.campaign_story_progress), leftOneDot(progress)
        )
    }

    /**
     * After re-login the list reloads as a first, non-load-more request.
     */
    override fun reLoginSuccess() {
        mViewModel.getStoryList(false, storyGroupId = storyGroupId)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {

    }

    override fun onResume() {
        super.onResume()
        // Stops every story sound each time the screen comes back to the front.
        StorySoundManager.getInstance().stopAll()
    }
}
