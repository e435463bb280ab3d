/*
 * Shows story collections in a load-more-only list whose spacing is set up for two columns, with
 * pull-to-refresh turned off. lazyLoad asks the shared view model for the first page of 10, and
 * each load-more swipe asks for the next page. A single observer of collectionData then either
 * replaces or appends adapter items, depending on the result's isLoadMore flag. Tapping an item
 * logs two analytics events and opens StoryCollectionActivity for that group.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_campaign.adapter.StoryCollectionAdapter
import com.evredex.lib_campaign.bean.StoryCollectionData
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseVMFragment
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.databinding.FragmentStoryCollectionBinding

class StoryCollectionFragment :
    BaseVMFragment<CampaignViewModel, FragmentStoryCollectionBinding>() {

    private val collectionAdapter: StoryCollectionAdapter = StoryCollectionAdapter()


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStoryCollectionBinding {
        return { inflater: LayoutInflater, viewGroup: ViewGroup?, b: Boolean ->
            FragmentStoryCollectionBinding.inflate(inflater, viewGroup, b)
        }
    }


    override fun initDataAndView() {
        val binding = this.binding
        // Only paging is allowed here, and the first page arrives through lazyLoad instead of a
        // refresh gesture.
        binding.srlCollection.setEnableRefresh(false)
        binding.srlCollection.setEnableLoadMore(true)
        binding.rvStorySquare.adapter = collectionAdapter
        binding.rvStorySquare.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                requireContext().dp(R.dimen.dp_13).toInt(),
                false
            )
        )

        collectionAdapter.setInternalItemDataClick(
            500
        ) { data: StoryCollectionData, view: View, position: Int ->
            val params = HashMap<String, Any>()
            // storyGroupId is the key for both analytics events, and it is also sent as the
            // story_group_id extra below.
            params["collectionId"] = data.storyGroupId
            MobClickManager.clickEvent(
                context,
                "collectionshow", params
            )
            BuryReport.reportCommonData(
                context,
                "home_scriptshow_listshow_collectionIconClick",
                BuryReport.getReportShow(data.storyGroupId, true)
            )
            ARouterUtil.goActivityParams(
                requireContext(), StoryCollectionActivity::class.java, hashMapOf<String,Any>("story_group_id" to data.storyGroupId,"story_group_name" to data.groupName))
        }

        binding.srlCollection.setOnLoadMoreListener {
            // Passing true here, and false in lazyLoad, tells the view model this is a next-page
            // request; the observer reads this back as isLoadMore.
            mViewModel.getCollectionStory(true, pageSize = 10)
        }

        mViewModel.collectionData.observe(this) {
            // The cast is unchecked, so the list may be null.
            val list = it.result as List<StoryCollectionData>?
            if (it.isLoadMore) {
                // A null or empty next page adds nothing, but the load-more spinner is still
                // closed below.
                if (!list.isNullOrEmpty()) {
                    collectionAdapter.addData(list)
                }
                binding.srlCollection.finishLoadMore()
            } else {
                // A first-page result replaces whatever the adapter already held.
                collectionAdapter.setList(list)
            }
            // Paging stays on only while the result reports more pages. For example, once a page
            // arrives with isHaveMore false, further swipes are turned off.
            binding.srlCollection.setEnableLoadMore(it.isHaveMore)
        }
    }

    override fun lazyLoad() {
        mViewModel.getCollectionStory(false, pageSize = 10)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only on the first load.
        MobClickManager.showEvent(context, "home_scriptshow_listshow_collectionshow")
    }
}
