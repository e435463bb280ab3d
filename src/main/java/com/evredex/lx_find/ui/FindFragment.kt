/*
 * Hosts a two-tab pager with a header avatar, a search button and a top bar that sits below the
 * status bar. initDataAndView must run first, because it wires the pager, tabs and click handlers
 * and starts the avatar reloads on login and avatar events. The avatar tap runs whatever callback
 * the host passed to setClickHeader, and only when checkLogin passes. Child pages can lock swiping
 * through updateParenVpScroll.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.databinding.FragmentFindBinding
import com.evredex.lx_find.listener.IVirtualScrollListener
import android.view.View

class FindFragment : BaseFragment<FragmentFindBinding>(),IVirtualScrollListener{

    companion object {
        const val TAG = "FindFragment"
    }

    /**
     * Stays null until setClickHeader is called, so a logged-in tap on the header does nothing
     * before then.
     */
    private var clickHead:(()->Unit)?= null

    private val tabList = arrayListOf("聊过", "发现")

    private val fragmentList = arrayListOf<Fragment>(
        ChatFragment(),
        FindChildFragment()
    )

    /**
     * tabList sets the page count and fragmentList supplies the pages, so both lists must keep the
     * same length or createFragment goes out of range. The adapter builds a new instance of the
     * listed page's class every time.
     */
    private val findChildAdapter by lazy { FindChildAdapter(tabList, fragmentList,this) }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindBinding = FragmentFindBinding::inflate

    class FindChildAdapter(private val tabList:ArrayList<String>, private val fragmentList: ArrayList<Fragment>,context: Fragment): FragmentStateAdapter(context) {
        override fun getItemCount(): Int {

           return tabList.size
        }

        override fun createFragment(position: Int): Fragment {
           // Each page class needs a no-arg constructor, or the reflective call throws.
           return fragmentList[position].javaClass.getDeclaredConstructor().newInstance()
        }

    }

    override fun initDataAndView() {
        // A new avatar, a re-login or an invalid token each reload the header image, so it follows
        // the current member.
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.CHANGE_HEAD_IMAGE,this){
           loadHead()
        }
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.RE_LOGIN,this){
            loadHead()
        }
        LiveEventBusUtil.getInstance().observerMsg<String>(EventCode.LOGIN_TOKEN_INVALIDATION,this){
            loadHead()
        }
        // The top margin equals the status bar height so the content starts below it; this only
        // applies if the layout params support margins.
        binding.flContent.layoutParams.also {
            if (it is ViewGroup.MarginLayoutParams){
              it.setMargins(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
            }
        }

        loadHead()
        binding.flHead.setOnClickListener {
            if (ARouterUtil.checkLogin()) {
                clickHead?.invoke()
            }
        }
        binding.ivSearch.setOnClickListener {
            //判断登录状态
            if (ARouterUtil.checkLogin()) {
                ARouterUtil.goActivity(it.context, SearchVirtualActivity::class.java)
            }
            //如果未登录，则拦截
        }

        // With a limit of 2 for both tabs, neither page is dropped while the user switches between
        // them.
        binding.vpFind.offscreenPageLimit = tabList.size
        binding.vpFind.adapter = findChildAdapter

        TabLayoutMediator(binding.mTabLayout, binding.vpFind){tab: TabLayout.Tab, position: Int ->
            tab.text = tabList[position]

        }.attach()

        // Opens on the last tab (index 1) without animation. This call comes after attach, so the
        // mediator also moves the tab selection.
        binding.vpFind.setCurrentItem(tabList.lastIndex, false)
        binding.vpFind.registerOnPageChangeCallback(onPageChangeCallback)
    }


    private val onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {


        }
    }


    /**
     * A null member or head image gives an empty path, and default_head_purple is the placeholder.
     */
    private fun loadHead() {
        ImageUtils.loadImage(requireContext(),
            ServiceFactory.getInstance().service.getMemberInfo()?.headImage?:"",
            binding.rivHead,com.evredex.lib_common.R.drawable.default_head_purple)
    }
    fun setClickHeader(clickHead:(()->Unit)?){
       this.clickHead = clickHead
    }
    /**
     * post waits until the top bar has been measured, so height is real. For example, a 120px bar
     * with a 60px status bar gives rootView 180px of top padding, the same horizontalPadding on
     * both sides, and 0 at the bottom.
     */
    fun adjustChildPadding(rootView: View, horizontalPadding:Int = 0){
        binding.rlTopBar.apply {
            post {
                val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
                val pd = height + statusBarHeight
                rootView.setPadding(horizontalPadding, pd, horizontalPadding, 0)
            }
        }
    }

    override fun onDestroyView() {
        // Unregistering before super keeps the binding available while the callback is removed.
        binding.vpFind.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
    }

    override fun updateParenVpScroll(isCanScroll: Boolean) {
        // When false, the user can't swipe between tabs, but setCurrentItem still works.
        binding.vpFind.isUserInputEnabled = isCanScroll
    }
}
