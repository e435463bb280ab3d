/*
 * Runs the home discover tab end to end under Robolectric. Each test starts the app through the
 * splash screen, takes the MainActivity it launches and finds FindFragment by its tag. One test
 * moves that fragment's pager between the chats page (index 0) and the recommendations page (index
 * 1), with a login and a friend added through the API in between. The other test pages through the
 * recommendation cards. Each wait advances the main looper's fake clock, so the order of page
 * switches, login and waits matters.
 */
package com.evredex.lx_find

import com.evredex.lx_find.recorder.PreLoadManager
import android.view.View
import com.evredex.lx_find.ui.ChatFragment
import com.evredex.lx_find.ui.FindChildFragment
import com.evredex.lx_find.ui.FindFragment
import com.evredex.lx_find.ui.SingleVirtualActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import com.evredex.saga.ui.MainActivity
import com.evredex.saga.ui.SplashActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The home page's discover tab, reached as the app starts (splash preload, then MainActivity holding FindFragment). */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest : FindTestBase() {

    /**
     * Setting up the splash screen is what starts MainActivity, and startedActivity then hands
     * back that launched activity, so nothing else may be started in between.
     */
    private fun home(): MainActivity {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return startedActivity()
    }

    private fun MainActivity.findChild(): FindChildFragment {
        val find = supportFragmentManager.findFragmentByTag("FindFragment")!!
        // The child page may not exist right after setup, so this waits until it does; single()
        // then fails if there is none or more than one.
        waitFor { find.childFragmentManager.fragments.any { it is FindChildFragment } }
        return find.childFragmentManager.fragments.filterIsInstance<FindChildFragment>().single()
    }

    @Test
    fun theChattedListAsksToLogInThenListsFriendsWhichOpenTheirPage() {
        logout()
        val main = home()
        val find = main.supportFragmentManager.findFragmentByTag("FindFragment") as FindFragment
        find.binding.vpFind.currentItem = 0
        waitFor { find.childFragmentManager.fragments.any { it is ChatFragment && it.isResumed } }
        val chats = find.childFragmentManager.fragments.filterIsInstance<ChatFragment>().single()
        assertEquals(View.VISIBLE, chats.binding.llNoLogin.visibility)
        find.binding.vpFind.currentItem = 1
        // The login happens while the chats page is not current, so the row it shows on return can
        // only come from a refresh after the login.
        login("13800000331")
        runBlocking { api.addFriend(json("""{"characterId":${charId("苏晚")}}""")) }
        find.binding.vpFind.currentItem = 0
        // Adding one friend should give exactly one row, and the no-login panel must then be gone.
        waitFor { chats.binding.rvMessage.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, chats.binding.llNoLogin.visibility)
        chats.binding.rvMessage.tapRow(0)
        val next = nextStarted()
        assertEquals(SingleVirtualActivity::class.java.name, next.component!!.className)
        assertEquals(charId("苏晚"), next.getIntExtra("character_id", 0))
    }

    @Test
    fun browsesTheRecommendedCharactersPageByPage() {
        val child = home().findChild()
        var card = child.currentCard()
        waitFor { card.name() == "林澈" }
        child.binding.vpFind.currentItem = child.binding.vpFind.currentItem + 1
        card = child.currentCard()
        waitFor { card.name() == "苏晚" }
        // Moving on by one card is expected to have pushed the preload's load-more position to at
        // least 5.
        assertTrue(PreLoadManager.getLoadMorePos() >= 5)
    }
}
