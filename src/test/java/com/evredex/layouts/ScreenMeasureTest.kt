package com.evredex.layouts

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.ui.CampaignFragment
import com.evredex.lib_campaign.ui.StoryChatActivity
import com.evredex.lib_campaign.widget.SquarePointView
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_campaign.R as CampaignR
import com.evredex.lx_create.ui.CreateVirtualActivity
import com.evredex.lx_find.FindTestBase
import com.evredex.lx_find.R
import com.evredex.lx_find.ui.FindChildFragment
import com.evredex.lx_find.ui.FindFragment
import com.evredex.lx_find.ui.level.CompanionLevelActivity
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The screens drawn as a user sees them (saved to target/screens): every view with a click listener has a size, and
 * no two shown texts, nor two shown views that a tap acts on, overlap (neither inside the other).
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
        fun overlaps(views: List<View>, say: (View) -> String) {
            val rects = views.mapNotNull { v -> Rect().takeIf { v.getGlobalVisibleRect(it) }?.let { v to it } }
            for ((i, a) in rects.withIndex()) for (b in rects.drop(i + 1)) {
                if (Rect.intersects(a.second, b.second) && a.first !in b.first.all() && b.first !in a.first.all())
                    faults += "${say(a.first)} over ${say(b.first)}"
            }
        }
        overlaps(shown.filter { it is TextView && it.text.isNotEmpty() }) { "${it.label()} '${(it as TextView).text}'" }
        // a bottom sheet's touch_outside lies under the sheet
        overlaps(shown.filter { it.hasOnClickListeners() && it.label() != "touch_outside" }) { it.label() }
        assertEquals(name, emptyList<String>(), faults)
    }

    /** The word shown on an image button: a text whose centre lies on it. */
    private fun View.word(): String? {
        val on = Rect().also { getGlobalVisibleRect(it) }
        return rootView.all().filterIsInstance<TextView>().firstOrNull { t ->
            t.isShown && Rect().also { t.getGlobalVisibleRect(it) }.let { on.contains(it.centerX(), it.centerY()) }
        }?.text?.toString()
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
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val main = startedActivity<MainActivity>()
        waitFor { main.supportFragmentManager.findFragmentByTag("FindFragment")!!.childFragmentManager.fragments.isNotEmpty() }
        measure("home-logged-in", main.window.decorView)
        val find = main.supportFragmentManager.findFragmentByTag("FindFragment") as FindFragment
        val card = find.childFragmentManager.fragments.filterIsInstance<FindChildFragment>().single().currentCard()
        waitFor { card.name().isNotEmpty() }
        val info = card.openInfo()
        waitFor { info.requireView().requireViewById<TextView>(R.id.tvCreateName).text.isNotEmpty() }
        measure("info-sheet", info.dialog!!.window!!.decorView)
        info.dismissNow()
        find.binding.flHead.performClick()
        waitFor { main.binding.dlContent.isDrawerOpen(GravityCompat.START).also { main.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) } }
        measure("drawer", main.binding.leftContent)
    }

    @Test
    fun loginAndBindPhone() {
        agreed()
        ARouterUtil.checkLogin()
        val login = startedActivity<LoginActivity>()
        measure("login", login.window.decorView)
        assertEquals(listOf("微信登录", "QQ登录"), listOf(login.binding.ivChat.word(), login.binding.ivQQ.word()))
        measure("bind-phone", Robolectric.buildActivity(BindPhoneActivity::class.java).setup().get().window.decorView)
    }

    @Test
    fun storySquareSheetAndUnlock() {
        agreed()
        login()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val square = campaignProvider().getCampaignFragment() as CampaignFragment
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, square).commitNow()
        val stories = stories()
        fun point(name: String) = square.binding.cvStory.all().filterIsInstance<SquarePointView>()
            .firstOrNull { p -> p.isShown && p.all().any { it is TextView && it.isShown && it.text.toString() == name } }
        waitFor { stories.all { point(it.storyName) != null } }
        measure("square", host.window.decorView)
        val board = square.binding.cvStory.requireViewById<View>(CampaignR.id.flStory)
        measure("square-whole", board)
        for (story in stories) {
            val p = point(story.storyName)!!
            val at = story.getStoryPos()!!
            val cover = p.requireViewById<View>(CampaignR.id.rivStoryCover)
            assertTrue(story.storyName, cover.isShown && cover.width > 0 && cover.height > 0)
            // its place on the 10 × 8 grid, rows counted from the bottom
            assertEquals(story.storyName, board.width / 10f * at.x, p.left + p.width / 2f, board.width / 40f)
            assertEquals(story.storyName, board.height / 8f * (8 - at.y), p.top + p.height / 2f, board.height / 32f)
        }

        val open = stories.first { !it.isLock() }
        point(open.storyName)!!.performClick()
        val sheet = ShadowDialog.getLatestDialog()
        measure("story-sheet", sheet.window!!.decorView)
        assertEquals(open.storyContent, sheet.findViewById<TextView>(CampaignR.id.tvStoryDetail)!!.text.toString())
        sheet.dismiss()

        val locked = stories.first { it.isLock() }
        point(locked.storyName)!!.performClick()
        ShadowDialog.getLatestDialog()!!.findViewById<View>(CampaignR.id.ivEnterTheater)!!.performClick()
        waitFor { (host.supportFragmentManager.findFragmentByTag("unlock") as? UnlockStoryDialog)?.view?.findViewById<TextView>(CampaignR.id.tvPropUnLock)?.text?.isNotEmpty() == true }
        measure("unlock-story", (host.supportFragmentManager.findFragmentByTag("unlock") as UnlockStoryDialog).dialog!!.window!!.decorView)
    }

    @Test
    fun companionLevelAndANewSkin() {
        agreed()
        login()
        val id = charId("白夜")
        runBlocking { api.addFriend(json("""{"characterId":$id}""")) }
        val card = single(id).card()
        waitFor { card.name() == "白夜" }
        card.binding.inputLayout.findViewById<View>(R.id.ivLevel)!!.performClick()
        val level = Robolectric.buildActivity(CompanionLevelActivity::class.java, nextStarted()).setup().get()
        waitFor { level.binding.rvTask.adapter!!.itemCount > 0 }
        measure("companion-level", level.window.decorView)
        measure("new-skin", card.drawSkin().window.decorView)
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
        val story = stories().first { !it.isLock() }
        val copy = runBlocking { StoryRepo().startStory(story.storyId).data!! }
        campaignProvider().goStoryChatPage(story.storyId, copy, story.storyName, story.storyIcon, "")
        measure("story", startedActivity<StoryChatActivity>().window.decorView)
    }
}
