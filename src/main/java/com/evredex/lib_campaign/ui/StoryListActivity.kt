/*
 * Shows two fixed fragments in a ViewPager2 whose swiping is turned off, with a TabLayout whose
 * tab labels come from titleList by page position. Each onResume stops every story sound and
 * starts timing the page in analytics, and the matching onPause ends that timing. startCloudAnim
 * lets other code play the cloud enter animation and then run an action.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivityStorySquareBinding
import com.umeng.analytics.MobclickAgent

class StoryListActivity : BaseVMActivity<CampaignViewModel, ActivityStorySquareBinding>() {
    /**
     * Both fragments are built once with the activity and handed to the adapter, and their order
     * in fragments must match the labels in titleList.
     */
    private val independentStoryFragment = IndependentFragment()
    private val collectionFragment = StoryCollectionFragment()

    private val titleList = arrayOf("独立剧本", "剧本合集")
    override fun getBindingInflater(): (LayoutInflater) -> ActivityStorySquareBinding {
        return ActivityStorySquareBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.campaign_story_square))
        binding.cloudAnim.registerEvent(this)
        // Swiping is off, so the page changes only when a tab is selected.
        binding.vpSquare.isUserInputEnabled = false
        val fragments = arrayListOf<Fragment>().apply {
            add(independentStoryFragment)
            add(collectionFragment)
        }
        val storySquareAdapter = StorySquareAdapter(this@StoryListActivity, fragments)
        binding.vpSquare.adapter = storySquareAdapter
        // The two false arguments turn off autoRefresh and smoothScroll, so a tab tap jumps
        // straight to its page and the tabs are not rebuilt when the adapter's data changes.
        TabLayoutMediator(binding.tlSquare, binding.vpSquare,false,false){ tab, position ->
            tab.text = titleList[position]
        }.attach()
    }

    override fun onResume() {
        super.onResume()
        StorySoundManager.getInstance().stopAll()
        MobClickManager.showEvent(this,"home_scriptShow_listShow")
        // This start is paired with the onPageEnd call in onPause to measure time spent on the
        // list.
        MobclickAgent.onPageStart("home_scriptShow_listTime")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("home_scriptShow_listTime")
    }

    /**
     * createFragment returns the prebuilt instance at each position rather than building a new
     * fragment.
     */
    class StorySquareAdapter(fa: FragmentActivity,val fragmentList: ArrayList<Fragment>) :
        FragmentStateAdapter(fa) {
        override fun getItemCount(): Int = fragmentList.size

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

    }

    /**
     * goAction is passed as the animation's callback, and a null goAction makes that callback do
     * nothing.
     */
    fun startCloudAnim(goAction:(()->Unit)?){
        binding.cloudAnim.startEnterAnim { goAction?.invoke() }
    }
}
