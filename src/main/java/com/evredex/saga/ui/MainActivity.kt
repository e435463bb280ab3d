/*
 * Hosts a DrawerLayout whose main area shows a FindFragment and whose start drawer holds a
 * MineFragment. Swipe-opening is locked, so the drawer opens only through FindFragment's header
 * click and closes through MineFragment's close callback. Each open reloads MineFragment's info.
 * Back must be pressed twice within 2 seconds to close every activity.
 */
package com.evredex.saga.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.AppManager
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.ui.FindFragment
import com.evredex.lx_mine.ui.MineFragment
import com.evredex.saga.R
import com.evredex.saga.databinding.ActivityMainBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Stays true for 2000 ms after the first back press; a second press within that window exits.
     */
    private var doubleBackPress = false

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMainBinding = ActivityMainBinding::inflate

    /**
     * Reuses the instance restored under the tag "FindFragment", otherwise created and added once in initContent.
     */
    private val findFragment by lazy {
        // After recreation the fragment manager already holds the tagged fragment, so reusing it
        // avoids stacking a second FindFragment in f_content.
        supportFragmentManager.findFragmentByTag("FindFragment") as? FindFragment ?: FindFragment()
    }

    override fun isNeedAdjustContentPadding(): Boolean {
        return true
    }

    override fun init() {
        findFragment.setClickHeader {
            openDrawer()
        }
        // getFragment returns the MineFragment hosted inside the leftContent container.
        binding.leftContent.getFragment<MineFragment>().setCloseCallback {
            closeLeft()
        }
        //禁止滑动打开，只能通过代码打开
        binding.dlContent.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        binding.dlContent.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                // Reloads on every open, so the drawer shows fresh data each time.
                binding.leftContent.getFragment<MineFragment>().loadInfo()
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        // On restore the reused fragment is already added, so initContent runs only on a fresh
        // start.
        if (!findFragment.isAdded) initContent()
    }


    private fun initContent() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.f_content, findFragment, "FindFragment")
        // commitNow applies the transaction synchronously, so isAdded is true as soon as this
        // returns.
        transaction.show(findFragment).commitNow()
    }


    private fun openDrawer() {
        // This passes the drawer view itself, while closeLeft targets the drawer by
        // GravityCompat.START.
        binding.dlContent.openDrawer(binding.leftContent)
    }

    private fun closeLeft() {
        binding.dlContent.closeDrawer(GravityCompat.START)
    }

    fun updateTabSelect(isShowChat: Boolean) {
        binding.ivTopShadow.visibility(isShowChat)
    }

    override fun onBackPressed() {
        if (doubleBackPress) {
            // super.onBackPressed finishes this activity; finishAllActivity then closes the rest
            // of the stack.
            super.onBackPressed()
            AppManager.getInstance().finishAllActivity()
            return
        }
        doubleBackPress = true
        ToastUtils.showToast("再按一次退出")
        // The coroutine belongs to lifecycleScope, so it is cancelled if the activity is destroyed
        // within the 2 s.
        lifecycleScope.launch {
            delay(2000)
            doubleBackPress = false
        }
    }
}
