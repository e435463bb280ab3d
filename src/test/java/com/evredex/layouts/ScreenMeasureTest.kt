package com.evredex.layouts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ICampaignProvider
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.ui.StoryChatActivity
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_create.ui.CreateVirtualActivity
import com.evredex.lx_find.FindTestBase
import com.evredex.lx_find.ui.FindFragment
import com.evredex.lx_login.ui.BindPhoneActivity
import com.evredex.lx_login.ui.LoginActivity
import com.evredex.lx_mine.ui.AccountSettingActivity
import com.evredex.lx_mine.ui.SettingActivity
import com.evredex.saga.app.AiApp
import com.evredex.saga.ui.MainActivity
import com.evredex.saga.ui.SplashActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens drawn as a user sees them (saved to target/screens): every view with a click listener has a size, and
 * no two shown texts (neither inside the other) overlap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenMeasureTest : FindTestBase() {

    override val privacyAgreed = false

    private fun agreed() {
        KVUtil.put("is_agree_privacy", true)
        AiApp.instance.doInitAfterPrivacy()
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    private fun View.label() = runCatching { resources.getResourceEntryName(id) }.getOrDefault(javaClass.simpleName)

    private fun measure(name: String, root: View) {
        waitFor { true }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val shown = root.all().filter { it.isShown }
        val faults = shown.filter { it.hasOnClickListeners() && (it.width == 0 || it.height == 0) }.map { "${it.label()} 0×0" }.toMutableList()
        val texts = shown.filterIsInstance<TextView>().filter { it.text.isNotEmpty() }.mapNotNull { t -> Rect().takeIf { t.getGlobalVisibleRect(it) }?.let { t to it } }
        for ((i, a) in texts.withIndex()) for (b in texts.drop(i + 1)) {
            if (Rect.intersects(a.second, b.second) && a.first !in b.first.all() && b.first !in a.first.all())
                faults += "${a.first.label()} '${a.first.text}' over ${b.first.label()} '${b.first.text}'"
        }
        assertEquals(name, emptyList<String>(), faults)
    }

    @Test
    fun privacyDialogThenHomeCard() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val dialog = ShadowDialog.getLatestDialog()
        measure("privacy", dialog.window!!.decorView)
        dialog.findViewById<View>(com.evredex.lx_login.R.id.tvAgree)!!.performClick()
        val main = startedActivity<MainActivity>()
        waitFor { main.supportFragmentManager.findFragmentByTag("FindFragment")!!.childFragmentManager.fragments.isNotEmpty() }
        measure("home", main.window.decorView)
    }

    @Test
    fun chatBarAndDrawer() {
        agreed()
        login()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag("FindFragment")!!.childFragmentManager.fragments.isNotEmpty() }
        measure("home-logged-in", main.window.decorView)
        (main.supportFragmentManager.findFragmentByTag("FindFragment") as FindFragment).binding.flHead.performClick()
        waitFor { main.binding.dlContent.isDrawerOpen(GravityCompat.START).also { main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) } }
        measure("drawer", main.binding.leftContent)
    }

    @Test
    fun loginAndBindPhone() {
        agreed()
        ARouterUtil.checkLogin()
        measure("login", startedActivity<LoginActivity>().window.decorView)
        measure("bind-phone", Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get().window.decorView)
    }

    @Test
    fun settingsAndAccount() {
        agreed()
        login()
        measure("settings", Robolectric.buildActivity(SettingActivity::class.java).setup().get().window.decorView)
        measure("account", Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get().window.decorView)
    }

    @Test
    fun createSingleAndStory() {
        agreed()
        login()
        ARouterUtil.goActivity(app, "/lx_create/ui/CreateVirtualActivity")
        val create = startedActivity<CreateVirtualActivity>()
        create.binding.tvSkipAnim.performClick()
        waitFor { !create.binding.tvSkipAnim.isShown }
        measure("create", create.window.decorView)
        measure("single", single(charId("林澈")).window.decorView)
        val story = runBlocking { StoryRepo().getStoryListLogin(1, 10, null).data!!.result!! }.first { !it.isLock() }
        val copy = runBlocking { StoryRepo().startStory(story.storyId).data!! }
        (ARouter.getInstance().build("/campaign/service").navigation() as ICampaignProvider)
            .goStoryChatPage(story.storyId, copy, story.storyName, story.storyIcon, "")
        measure("story", startedActivity<StoryChatActivity>().window.decorView)
    }
}
