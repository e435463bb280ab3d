/*
 * Shows the campaign home screen: it inflates FragmentCampaignBinding, sets up three
 * click-throttled buttons, and forwards their clicks to CampaignViewModel. Event-bus messages and
 * ViewModel LiveData drive the story view cvStory and open the story screens. Data flows one way:
 * clicks and bus messages call ViewModel methods, and the LiveData observers push the results into
 * cvStory or start an activity. mNotifyStoryId is the only local state; exchangeStory writes it
 * and a runnable posted in initDataAndView reads it once.
 */
package com.evredex.lib_campaign.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_chat.data.StoryAnimInfo
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.base.BaseVMFragment
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.event.ReportTimeConfig
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.databinding.FragmentCampaignBinding
import com.umeng.analytics.MobclickAgent

class CampaignFragment : BaseVMFragment<CampaignViewModel, FragmentCampaignBinding>() {

    /**
     * -1 means no pending story. Only values of 0 or more are acted on, and the field is reset to
     * -1 after use, so each id is requested at most once.
     */
    private var mNotifyStoryId = -1

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCampaignBinding {
        return FragmentCampaignBinding::inflate
    }

    override fun initDataAndView() {
        with(binding) {
            cloudAnim.registerEvent(this@CampaignFragment)
            ivCampaignList.setFastClick(800L)
            ivRandom.setFastClick(800L)
            ivExchange.setFastClick(800L)
            ivCampaignList.setOnClickListener {
                MobClickManager.clickEvent(context, "home_scriptShow_listFloatClick")
                ARouterUtil.goActivity(it.context, StoryListActivity::class.java)
            }
            ivRandom.setOnClickListener {
                MobClickManager.clickEvent(context, "home_scriptShow_randomClick")
                // A random story is only requested when checkLogin returns true; otherwise the
                // click records the analytics event and nothing else.
                if (ARouterUtil.checkLogin()) {
                    mViewModel.getRandomStory()
                }
            }
            ivExchange.setOnClickListener {
                MobClickManager.clickEvent(context, "home_scriptShow_changeClick")
                // Both lists reload with page size 5, the same as the first load below, except
                // that the first argument is true here.
                mViewModel.getStoryList(true, pageSize = 5)
                mViewModel.getCollectionStory(true, pageSize = 5)
            }
            // The runnable runs once per initDataAndView, after the queued view work. For example,
            // exchangeStory(12) before it runs makes it call getRandomStory(12) and reset the
            // field to -1. An id set after the runnable has run stays pending.
            binding.root.post {
                if (mNotifyStoryId >= 0 && ARouterUtil.checkLogin()) {
                    mViewModel.getRandomStory(mNotifyStoryId)
                    mNotifyStoryId = -1
                }
            }
            //LiveDateBus监听
            LiveEventBusUtil.getInstance().observerMsg("10038", this@CampaignFragment) { it: StoryStartInfo ->
                mViewModel.getRandomStory(it.storyId)
            }
            // Message 10031 starts a story with mode 1 and its copy id, while 10032 uses mode 2
            // with no copy id. In both cases cvStory gets the same arguments as the ViewModel.
            LiveEventBusUtil.getInstance().observerMsg("10031", this@CampaignFragment) { it: StoryStartInfo ->
                mViewModel.startStory(it.storyId, 1, it.storyCopyId)
                binding.cvStory.updateStory(it.storyId, 1, it.storyCopyId)
            }
            LiveEventBusUtil.getInstance().observerMsg("10032", this@CampaignFragment) { it: Int ->
                mViewModel.startStory(it, 2)
                binding.cvStory.updateStory(it, 2)
            }
            LiveEventBusUtil.getInstance().observerMsg("10033", this@CampaignFragment) { _: Boolean ->
                mViewModel.refreshCurPageData()
            }
            // The cloud is only hidden when isShowCloud is false; true leaves its visibility
            // unchanged.
            LiveEventBusUtil.getInstance().observerMsg("10035", this@CampaignFragment) { it: StoryAnimInfo ->
                if (!it.isShowCloud) {
                    binding.cloudAnim.gone()
                }
            }

            //ViewModel监听
            mViewModel.apply {
                invalidData.observe(this@CampaignFragment) {
                    //登录失效-刷新当前页数据
                    mViewModel.refreshCurPageData()
                }
                // A null result is ignored.
                randomStoryData.observe(this@CampaignFragment) { dataInfo: StoryListResult? ->
                    dataInfo?.let {
                        binding.cvStory.updateStoryLock(it.storyId, it)
                        // An unfinished story opens StoryChatActivity at once, with "" for a
                        // missing bgm. Otherwise the cloud animation plays first, then
                        // StoryBackActivity opens with copy id 0 when it is null and a bgm that
                        // may be null.
                        if (it.isNoDoneStory) {
                            //未听完-跳转沉浸式
                            ARouterUtil.goActivityParams(
                                context, StoryChatActivity::class.java, hashMapOf(
                                    "story_id" to it.storyId,
                                    "story_copy_id" to it.storyMemberCopyId,
                                    "story_cover" to it.storyIcon,
                                    "story_name" to it.storyName,
                                    "story_bgm" to (it.music?.musicFile ?: "")
                                )
                            )
                        } else {
                            //没听过-云动画结束后跳转非沉浸式
                            binding.cloudAnim.startEnterAnim {
                                ARouterUtil.goActivityParams(
                                    activity as Context?, StoryBackActivity::class.java, hashMapOf(
                                        "story_id" to it.storyId,
                                        "story_copy_id" to (it.storyMemberCopyId ?: 0),
                                        "story_name" to it.storyName,
                                        "story_bgm" to it.music?.musicFile,
                                    ), false
                                )
                            }
                        }
                    }
                }
                storyListData.observe(this@CampaignFragment) {
                    binding.cvStory.setCampaignData(it.result)
                }
                collectionData.observe(this@CampaignFragment) {
                    binding.cvStory.setCollectionStory(it.result)
                }
                // The initial load runs after every observer is registered, so the first results
                // reach cvStory.
                getStoryList(pageSize = 5)
                getCollectionStory(pageSize = 5)
            }
        }
    }

    /**
     * A re-login and a token expiry both end in the same refresh of the current page.
     */
    override fun reLoginSuccess() {
        //重新登录成功-刷新当前页数据
        mViewModel.refreshCurPageData()
    }

    override fun tokenInvalidation() {
        //登录失效-刷新当前页数据
        mViewModel.refreshCurPageData()
    }

    override fun reportTimeConfig(): ReportTimeConfig =
        ReportTimeConfig(true, "home_time")

    /**
     * onPageStart here and onPageEnd in onPause use the same name, which pairs the visible-time
     * measurement for this page.
     */
    override fun onResume() {
        super.onResume()
        MobClickManager.showEvent(context, "home_scriptShow")
        MobclickAgent.onPageStart("home_scriptShow_time")
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("home_scriptShow_time")
    }

    /**
     * A null id is ignored and leaves any pending id in place.
     */
    fun exchangeStory(storyId: Int?) {
        storyId?.let {
            mNotifyStoryId = it
        }
    }

}
