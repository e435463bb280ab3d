/*
 * Shows a two-column grid of stories backed by CampaignViewModel and opens story screens from it.
 * A tap is logged to two analytics channels. For a logged-in user it then either opens an unlock
 * dialog for a locked story or asks the view model for a random story. The randomStoryData result
 * decides which activity opens. Paged results from storyListData are appended, updated in place or
 * swapped in by comparing page numbers with the adapter's curPage, and event-bus messages keep the
 * view model and adapter in step.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_campaign.adapter.StoryListAdapter
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.base.BaseVMFragment
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.databinding.FragmentDependentStoryBinding
import com.evredex.lib_common.R

/**
 * 独立剧本fragment
 */
class IndependentFragment : BaseVMFragment<CampaignViewModel, FragmentDependentStoryBinding>() {

    /**
     * Created on first access, so the click handler and the list observers share one adapter
     * instance.
     */
    private val storyAdapter by lazy {
        StoryListAdapter()
    }

    override fun getBindingInflater(): (
            inflater: LayoutInflater,
            container: ViewGroup?,
            attachToRoot: Boolean
    ) -> FragmentDependentStoryBinding
        = FragmentDependentStoryBinding::inflate

    override fun initDataAndView() {
        binding.rvStorySquare.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                binding.rvStorySquare.context.dp(R.dimen.dp_13).toInt(), false
            )
        )
        storyAdapter.setInternalItemDataClick(800L) { data: StoryListResult, view: View, position: Int ->
            MobClickManager.clickEvent(
                context, "home_scriptShow_list-scriptIconClick",
                hashMapOf("storyId" to data.storyId)
            )
            BuryReport.reportClickData(
                context,
                "home_scriptShow_list-scriptIconClick",
                BuryReport.getReportShow(
                    data.storyId, false
                )
            )
            // When the login check fails, nothing happens for this tap beyond the analytics
            // already sent.
            if (ARouterUtil.checkLogin()) {
                if (data.isLock()) {
                    UnlockStoryDialog.newUnlockDialog(
                        data.storyId,
                        data.storyName,
                        data.storyIcon,
                        {
                            // Runs only from the dialog's callback. The item is marked unlocked
                            // locally first so the grid reflects it, then the same request as the
                            // unlocked path is made.
                            storyAdapter.updateStoryLock(data.storyId, false)
                            mViewModel.getRandomStory(data.storyId)
                        },
                        1
                    )
                        .show(childFragmentManager, "unlock")
                } else {
                    mViewModel.getRandomStory(data.storyId)
                }
            }
        }
        binding.rvStorySquare.adapter = storyAdapter
        // Pull-to-refresh is off, so the list only grows through load-more, which passes true to
        // ask for the next page.
        binding.srlSquare.setEnableRefresh(false)
        binding.srlSquare.setOnLoadMoreListener {
            mViewModel.getStoryList(true)
        }

        //监听开始故事消息
        LiveEventBusUtil.instance.observerMsg<StoryStartInfo>("10031", this) {
            mViewModel.startStory(it.storyId, 1, it.storyCopyId)
            // The view model and the adapter get the same story id, status and copy id, so the
            // grid matches the started story.
            storyAdapter.updateStory(it.storyId, 1, it.storyCopyId)
        }

        //监听结束故事
        LiveEventBusUtil.instance.observerMsg<Int>("10032", this) {
            mViewModel.startStory(it, 2)
            storyAdapter.updateStory(it, 2)
        }
        //刷新当前页数据
        LiveEventBusUtil.instance.observerMsg<Boolean>("10033", this) {
            // The Boolean payload is ignored; every message triggers the same refresh call.
            mViewModel.refreshCurPageData(10)
        }
        mViewModel.randomStoryData.observe(this) {
            it?.let { result ->
                if (result.isNoDoneStory) {//是否存在未完成的故事
                    // An unfinished story resumes directly in the chat screen; a missing music
                    // file is sent as an empty string.
                    val bundle = hashMapOf<String, Any?>()
                    bundle["story_id"] = result.storyId
                    bundle["story_copy_id"] = result.storyMemberCopyId
                    bundle["story_name"] = result.storyName
                    bundle["story_cover"] = result.storyIcon
                    bundle["story_bgm"] = result.music?.musicFile ?: ""
                    ARouterUtil.goActivityParams(context, StoryChatActivity::class.java, bundle)
                } else {
                    ((activity) as StoryListActivity?)?.startCloudAnim {
                        val bundle = hashMapOf<String, Any>()
                        bundle["story_id"] = result.storyId
                        // In this branch isNoDoneStory is always false.
                        bundle["is_look_story_back"] = result.isNoDoneStory
                        bundle["story_name"] = result.storyName
                        ARouterUtil.goActivityParams(
                            context,
                            StoryBackActivity::class.java, bundle, false
                        )
                    }
                }
            }
        }
        mViewModel.invalidData.observe(this) {
            // Any invalidData emission resets paging in the view model, whatever value it carries.
            mViewModel.resetPage()
        }

        mViewModel.storyListData.observe(this) { result ->
            BuryReport.reportCommonData(context, "scriptshow_Slide", "")
            //加载更多
            if (result.isLoadMore) {
                binding.srlSquare.finishLoadMore()
                (result.result as List<StoryListResult>?)?.let {
                    storyAdapter.addData(it)
                }
            } else {
                //相同页码刷新 不同刷新
                if (storyAdapter.curPage >= result.page) {
                    storyAdapter.updateStoryList((result.result as List<StoryListResult>?))
                } else {
                    storyAdapter.setList((result.result as List<StoryListResult>?))
                }
            }
            storyAdapter.curPage = result.page
            binding.srlSquare.setEnableLoadMore(result.isHaveMore)
            //加载数据为空
            if (storyAdapter.data.isEmpty()) {
                binding.lvSquare.showEmpty()
            } else {
                binding.lvSquare.showContent()
            }
        }
        // The loading view stays until the first storyListData result, and false marks this as a
        // fresh request rather than an append.
        binding.lvSquare.showLoading()
        mViewModel.getStoryList(false)
    }

    override fun onResume() {
        super.onResume()
        MobClickManager.showEvent(context, "home_scriptshow_listshow_singleshow")
    }
}
