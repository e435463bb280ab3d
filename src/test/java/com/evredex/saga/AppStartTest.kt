package com.evredex.saga

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.evredex.lib_common.base.ContextHelper
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_login.receiver.AppRegister
import com.evredex.lx_login.widget.PrivacyDialog
import com.evredex.saga.databinding.ActivityMainBinding
import com.evredex.saga.ui.MainActivity
import com.evredex.saga.ui.SplashActivity
import com.evredex.stubserver.StubServer
import com.evredex.test.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The start jobs: privacy consent on first launch, splash to home, the home drawer and the double back press. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : AppTest() {

    /**
     * Consent is off in this class, so each test that expects to skip the dialog writes
     * is_agree_privacy itself.
     */
    override val privacyAgreed = false

    private fun launchSplash() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    /**
     * Walks the view tree depth first, keeping the non-blank text of every TextView; views of any
     * other kind contribute nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The latest dialog must be the PrivacyDialog, or the assertion fails before it is returned.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it is PrivacyDialog) }

    /** The README's start: first launch, agree, and home shows the characters that the server stand-in served. */
    @Test
    fun firstLaunchAgreeGoesHome() {
        launchSplash()
        val dialog = privacyDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(com.evredex.lx_login.R.id.tvAgree)!!.performClick()
        assertTrue(KVUtil.getBoolean("is_agree_privacy", false))
        // The deferred init ran the module apps: LoginApp registered the WeChat refresh receiver.
        assertTrue(shadowOf(app).registeredReceivers.any { it.broadcastReceiver is AppRegister })
        val main = startedActivity<MainActivity>()
        var shown = emptyList<String>()
        waitUntil { shown = texts(main.window.decorView); shown.any { it.contains("林澈") } }
        println("MainActivity shows: $shown")
    }

    @Test
    fun disagreeShowsExitOrAgreeTip() {
        launchSplash()
        privacyDialog().findViewById<View>(com.evredex.lx_login.R.id.tvNoAgree)!!.performClick()
        val tip = ShadowDialog.getLatestDialog()
        // Refusing consent opens a separate tip dialog. That dialog offers the exit string and
        // leaves the consent flag false.
        assertFalse(tip is PrivacyDialog)
        val words = texts(tip.window!!.decorView)
        assertTrue(words.toString(), words.contains(app.getString(R.string.exit_app)))
        assertFalse(KVUtil.getBoolean("is_agree_privacy", false))
    }

    @Test
    fun laterLaunchSkipsDialogAndGoesHome() {
        KVUtil.put("is_agree_privacy", true)
        launchSplash()
        // With the flag already set, no privacy dialog is shown.
        assertFalse(ShadowDialog.getLatestDialog() is PrivacyDialog)
        startedActivity<MainActivity>()
    }

    @Test
    fun failedPreloadStillGoesHome() {
        KVUtil.put("is_agree_privacy", true)
        StubServer.stop(port)
        try {
            launchSplash()
            startedActivity<MainActivity>()
        } finally {
            StubServer.start(port)
        }
    }

    /** The app's lifecycle observer notes when the app goes to the background and comes back. */
    @Test
    fun backgroundAndForegroundAreNoted() {
        // The process lifecycle is cast to LifecycleRegistry so its events can be fired directly.
        // ON_RESUME marks the app as foreground and ON_STOP as background.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        assertEquals(false, ContextHelper.isInBackground)
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(true, ContextHelper.isInBackground)
    }

    @Test
    fun drawerOpensFromAvatarAndReloadsProfile() {
        KVUtil.put("is_agree_privacy", true)
        // No splash screen runs here, so the init that follows consent is called directly.
        com.evredex.saga.app.AiApp.instance.doInitAfterPrivacy()
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val binding = ActivityMainBinding.bind(main.findViewById(R.id.dlContent)!!)
        val nick = main.findViewById<TextView>(com.evredex.mine.R.id.tvNickName)!!
        // The nickname is cleared first, so the final wait only passes if the drawer loads the
        // profile again.
        nick.text = ""
        main.supportFragmentManager.findFragmentByTag("FindFragment")!!.requireView()
            .findViewById<View>(com.evredex.lx_find.R.id.flHead)!!.performClick()
        // The drawer slides in over drawn frames: draw some while the clock moves on.
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))
        // 40 steps of 50 ms give 2 s of fake time, with a frame drawn after each step, so the
        // drawer's slide can run to the end.
        repeat(40) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.window.decorView.draw(canvas)
        }
        assertTrue(binding.dlContent.isDrawerOpen(GravityCompat.START))
        waitUntil { nick.text.isNotBlank() }
    }

    @Test
    fun recreatedHomeKeepsOneDiscoverPageWhoseAvatarOpensTheDrawer() {
        KVUtil.put("is_agree_privacy", true)
        com.evredex.saga.app.AiApp.instance.doInitAfterPrivacy()
        login()
        val state = android.os.Bundle()
        // State saved from one MainActivity is restored into a new one. The restored activity must
        // hold exactly one FindFragment, not one per creation.
        Robolectric.buildActivity(MainActivity::class.java).setup().saveInstanceState(state)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup(state).get()
        val finds = main.supportFragmentManager.fragments.filterIsInstance<com.evredex.lx_find.ui.FindFragment>()
        assertEquals(1, finds.size)
        finds.single().requireView().findViewById<View>(com.evredex.lx_find.R.id.flHead)!!.performClick()
        val canvas = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))
        repeat(40) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            main.window.decorView.draw(canvas)
        }
        assertTrue(ActivityMainBinding.bind(main.findViewById(R.id.dlContent)!!).dlContent.isDrawerOpen(GravityCompat.START))
    }

    @Test
    fun secondBackWithinTwoSecondsFinishesAll() {
        KVUtil.put("is_agree_privacy", true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The first back press only shows the "press again" toast. The second comes without any
        // time passing, so it finishes the activity.
        main.onBackPressed()
        assertFalse(main.isFinishing)
        assertEquals("再按一次退出", lastToast())
        main.onBackPressed()
        assertTrue(main.isFinishing)
    }
}
