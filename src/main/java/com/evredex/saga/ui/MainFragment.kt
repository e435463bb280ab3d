/*
 * Hosts a three-page home screen that pairs a tab strip with a ViewPager2 of pre-built fragment
 * instances, under a top bar with the member's avatar and a search entry. initDataAndView wires it
 * all once the binding exists: event-bus observers reload the avatar, tab selection toggles bold
 * titles and logs click events, and a mediator links tabs to pages. The host can register a
 * head-click callback, choose the start page with exchangeChat or exchangeStory before the view is
 * set up, jump to the last page, or pad a child view below the top bar. Child pages call
 * updateParenVpScroll to lock or unlock paging.
 */
package com.evredex.saga.ui

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_campaign.ui.CampaignFragment
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.listener.IVirtualScrollListener
import com.evredex.lx_find.ui.ChatFragment
import com.evredex.lx_find.ui.FindChildFragment
import com.evredex.lx_find.ui.SearchVirtualActivity
import com.evredex.saga.R
import com.evredex.saga.databinding.FragmentFindBinding

class MainFragment : BaseFragment<FragmentFindBinding>(), IVirtualScrollListener {


    /**
     * Set through setClickHeader and invoked only when the login check passes on an avatar click.
     */
    private var clickHead: (() -> Unit)? = null
    private val tabList = arrayListOf("消息", "推荐", "剧情广场")
    private val storyFragment = CampaignFragment()
    /**
     * Starting page, 2 by default. It is read only at the end of initDataAndView, so a change made
     * after that shows only when the view is built again.
     */
    private var mDefaultPos = tabList.lastIndex

    /**
     * Order must match tabList, because the adapter and the tab titles both index by the same
     * position.
     */
    private val fragmentList = arrayListOf<Fragment>(ChatFragment(), FindChildFragment(), storyFragment)
    private val findChildAdapter by lazy {
        FindChildAdapter(tabList, fragmentList, this)
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindBinding {
        return FragmentFindBinding::inflate
    }

    override fun initDataAndView() {
        //收到这些消息时刷新头像
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.CHANGE_HEAD_IMAGE, this) {
            loadHead()
        }
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.RE_LOGIN, this) {
            loadHead()
        }
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.LOGIN_TOKEN_INVALIDATION, this) {
            loadHead()
        }
        (binding.flContent.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(
            0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        // First avatar load; the three observers above repeat it on head-image, re-login and
        // token-invalidation events.
        loadHead()
        binding.flHead.setOnClickListener {
            if (ARouterUtil.checkLogin()) {
                clickHead?.invoke()
            }
        }
        // The lambda parameter is the clicked view, so its context drives navigation; the search
        // dot is hidden only once a logged-in user has been sent to search.
        binding.rlSearch.setOnClickListener { activity->
            MobClickManager.clickEvent(context,"home_searchFloatClick")
            if (ARouterUtil.checkLogin()) {
                activity?.context?.let { fragmentActivity ->
                    ARouterUtil.goActivity(fragmentActivity, SearchVirtualActivity::class.java)
                    binding.ivSearchDot.gone()
                }
            }
        }
        // A limit equal to the page count, 3, keeps every page alive off-screen, so switching tabs
        // does not rebuild them.
        binding.vpFind.offscreenPageLimit = tabList.size
        binding.vpFind.adapter = findChildAdapter

        // Added before the mediator attaches, so page changes the mediator turns into tab
        // selections reach it: each selection logs one analytics event per page and bolds the new
        // title while the old one is unbolded.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.run {
                    when(position){
                        0 -> { // 消息
                            MobClickManager.clickEvent(context, "home_informationFloatClick")
                        }
                        1 -> {  //推荐
                            MobClickManager.clickEvent(context, "home_newFloatClick")
                        }
                        2 -> {  //剧情广场
                            MobClickManager.clickEvent(context, "home_scriptFloatClick")
                        }
                    }
                }
                handleTextBold(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                handleTextBold(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        TabLayoutMediator(binding.mTabLayout, binding.vpFind) { tab, pos ->
            tab.text = tabList[pos]
            // Only the last tab starts bold, matching the default start page.
            handleTextBold(tab, pos == tabList.lastIndex)
        }.attach()
        // Moves to the chosen start page without animation.
        binding.vpFind.setCurrentItem(mDefaultPos, false)
    }

    /**
     * Tab exposes no text view directly, so this walks the tab view's children and sets the
     * typeface on each TextView; a null tab or view changes nothing.
     */
    private fun handleTextBold(tab: TabLayout.Tab?, isBold: Boolean) {
        tab?.view?.run {
            for (i in 0 until childCount) {
                val textView = getChildAt(i)
                if (textView is TextView) {
                    if (isBold) {
                        textView.typeface = Typeface.DEFAULT_BOLD
                    } else {
                        textView.typeface = Typeface.DEFAULT
                    }
                }
            }
        }
    }

    private fun loadHead() {
        // An empty URL is passed when member info or its head image is null, with the purple
        // default drawable given as the fallback.
        val headUrl = ServiceFactory.getInstance().service.getMemberInfo()?.headImage ?: ""
        ImageUtils.loadImage(
            requireContext(),
            headUrl,
            binding.rivHead,
            R.drawable.default_head_purple,
        )
    }

    fun setClickHeader(clickHead: (() -> Unit)?) {
        this.clickHead = clickHead
    }

    /**
     * Only stores the start page; it does not move the pager.
     */
    fun exchangeChat() {
        mDefaultPos = 0
    }

    fun exchangeStory(storyId: Int?) {
        mDefaultPos = tabList.lastIndex
    }

    /**
     * Moves the pager at once, unlike exchangeStory.
     */
    fun changeStoryTab() {
        binding.vpFind.setCurrentItem(tabList.lastIndex, false)
    }

    /**
     * Returns the pre-built instance at each position instead of creating a new fragment; the item
     * count follows the title list.
     */
    class FindChildAdapter(
        private val tabList: ArrayList<String>, private val fragmentList: ArrayList<Fragment>,
        context: Fragment
    ) : FragmentStateAdapter(context) {

        override fun getItemCount(): Int {
            return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

    }


    /**
     * Posting waits until the top bar is laid out so its height is known. Top padding is bar
     * height plus status bar height, for example 48 + 24 = 72 px, and bottom padding is 0.
     */
    fun adjustChildPadding(rootView: View, horizontalPadding: Int) {
        binding.rlTopBar.apply {
            post {
                rootView.setPadding(
                    horizontalPadding, height + ImmersionBar.getStatusBarHeight(context), horizontalPadding, 0
                )
            }
        }
    }

    /**
     * Child pages call this to allow or block horizontal swiping of the outer pager.
     */
    override fun updateParenVpScroll(isCanScroll: Boolean) {
        binding.vpFind.isUserInputEnabled = isCanScroll
    }

    companion object {
        const val TAG = "FindFragment"
    }
}
