/*
 * Drives the story module's screens under Robolectric: each test logs in its own account, builds
 * the square, list or unlock dialog, clicks real views and waits until asynchronously loaded data
 * shows up in them. square() mounts the provider's CampaignFragment in a bare host activity and
 * returns only once every story name from stories() is on a visible point, so later point()
 * lookups find their targets. Unlocking is reached either from the square's detail sheet or
 * through the provider's unLockStory call, and each path is checked through toasts, started
 * activities and the story state read back afterwards.
 */
package com.evredex.lib_campaign

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.ui.CampaignFragment
import com.evredex.lib_campaign.ui.StoryBackActivity
import com.evredex.lib_campaign.ui.StoryCollectionActivity
import com.evredex.lib_campaign.ui.StoryListActivity
import com.evredex.lib_campaign.widget.SquarePointView
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_chat.data.ActUnlockInfo
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_campaign.R
import com.evredex.lx_web.ui.QuestionWebActivity
import com.evredex.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 1–4 of the story module: the square, the story list and collections, the detail sheet, unlocking. */
@RunWith(RobolectricTestRunner::class)
class StorySquareTest : CampaignTestBase() {

    /** The square as other modules get it, ICampaignProvider.getCampaignFragment(), in a host activity. */
    private fun square(): Pair<AppCompatActivity, CampaignFragment> {
        // setup() takes the host through create, start and resume, so the fragment added below is
        // attached to a resumed activity.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = campaignProvider().getCampaignFragment() as CampaignFragment
        // commitNow() attaches the fragment synchronously, so its binding exists by the time
        // waitUntil first calls points().
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val names = stories().map { it.storyName }
        // Stories load asynchronously; waiting for every name keeps point() from failing on a
        // half-filled square.
        waitUntil { points(fragment).flatMap { it.texts() }.containsAll(names) }
        return host to fragment
    }

    /**
     * Only VISIBLE points count, so a hidden point that still holds a story name is never matched.
     */
    private fun points(f: CampaignFragment) = f.binding.cvStory.all(SquarePointView::class.java).filter { it.visibility == View.VISIBLE }

    /**
     * first throws NoSuchElementException when no visible point carries the name, which fails the
     * test instead of yielding null.
     */
    private fun point(f: CampaignFragment, name: String) = points(f).first { name in it.texts() }

    @Test
    fun squareShowsStoriesAndCollectionsAndOpensTheList() {
        login("13900000101")
        val (_, f) = square()
        // Collections load separately from stories, so the square is polled again until both
        // collection names appear.
        waitUntil { points(f).flatMap { it.texts() }.containsAll(listOf("悬疑合集", "日常合集")) }
        // isShown also requires every ancestor to be visible, so this checks that the tag is
        // really on screen and not just its own flag.
        assertTrue(point(f, "悬疑合集").requireViewById<View>(R.id.tvCollectionTag).isShown)
        assertFalse(point(f, stories().first().storyName).requireViewById<View>(R.id.tvCollectionTag).isShown)
        f.binding.ivCampaignList.performClick()
        assertEquals(StoryListActivity::class.java.name, nextActivityName())
    }

    @Test
    fun detailSheetEntersAnOpenStoryAndOffersTheUnlockForALockedOne() {
        login("13900000102")
        val (host, f) = square()
        // first throws if no story matches, so the test data needs at least one open and one
        // locked story.
        val open = stories().first { !it.isLock() }
        point(f, open.storyName).performClick()
        assertTrue(open.storyName in latestDialogTexts())
        ShadowDialog.getLatestDialog()!!.requireViewById<View>(R.id.ivEnterTheater).performClick()
        // tick() runs on every poll, so the wait keeps advancing work until the StoryBackActivity
        // start is recorded.
        waitUntil { tick(); nextActivityName() == StoryBackActivity::class.java.name }
        val back = startedActivity<StoryBackActivity>()
        // The default 0 makes a missing story_id extra fail the comparison.
        assertEquals(open.storyId, back.intent.getIntExtra("story_id", 0))

        val locked = stories().first { it.isLock() }
        // Called twice, after the activity path and again after the card is granted; each call
        // opens a fresh detail sheet and then the dialog tagged "unlock".
        fun offerUnlock(): View {
            point(f, locked.storyName).performClick()
            ShadowDialog.getLatestDialog()!!.requireViewById<View>(R.id.ivEnterTheater).performClick()
            // Lets the dialog fragment transaction commit before the dialog is looked up by its
            // tag.
            idle()
            val unlock = host.dialog<UnlockStoryDialog>("unlock")!!.requireView()
            // The prop-unlock text is filled in only when the unlock offer arrives, so a non-empty
            // text marks the dialog as loaded.
            waitUntil { unlock.requireViewById<TextView>(R.id.tvPropUnLock).text.isNotEmpty() }
            return unlock
        }
        val unlock = offerUnlock()
        assertEquals(locked.storyName, unlock.requireViewById<TextView>(R.id.tvCoverName).text.toString())

        // the activity way: its page opens once the activity is published
        unlock.requireViewById<View>(R.id.tvActUnLock).performClick()
        val acts = unlock.requireViewById<RecyclerView>(R.id.rvAct)
        // first() throws if the adapter's list is empty; the item's externalKey is used both to
        // publish it and to build the expected URL.
        val act = (acts.adapter as BaseQuickAdapter<*, *>).data.first() as ActUnlockInfo
        // Before publishing, the click must only toast 活动尚未开始 and start nothing.
        acts.clickItem(0)
        waitUntil { lastToast() == "活动尚未开始" }
        // Publishes that activity on the StubServer for this test's port, so the same click now
        // opens its page.
        StubServer.publish(port, act.externalKey, 2)
        acts.clickItem(0)
        waitUntil { nextActivityName() == QuestionWebActivity::class.java.name }
        // nextStartedActivity consumes the recorded intent; its web_link must equal
        // AppUtil.getActUrl for the same externalKey.
        assertEquals(AppUtil.getActUrl(act.externalKey), shadowOf(app).nextStartedActivity.getStringExtra("web_link"))

        // with a story card it is unlocked, and its point drops the lock badge
        val lock = point(f, locked.storyName).requireViewById<View>(R.id.tvLock)
        assertEquals(View.VISIBLE, lock.visibility)
        // runBlocking completes the share on the repository before the second offer is requested,
        // so the account already holds the card when that offer loads.
        runBlocking { StoryRepo().shareComplete(1, 1) }
        offerUnlock().requireViewById<View>(R.id.llPropUnlock).performClick()
        waitUntil { lastToast() == "解锁成功!" }
        // The toast comes first; the lock badge on the square changes only after that.
        waitUntil { lock.visibility == View.GONE }
    }

    /** A story unlocked as the character page asks for it: ICampaignProvider.unLockStory(ctx, id, name, cover, 1, cb). */
    @Test
    fun unlockWithoutPropsOffersSharingAndASharedCardUnlocks() {
        login("13900000103")
        // The controller is kept instead of the activity, so pause().resume() can be driven later.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val locked = stories().first { it.isLock() }
        var unlocked = false
        fun offerUnlock(): View {
            // The callback sets unlocked only on true, so a false result leaves it unset and the
            // final wait times out.
            campaignProvider().unLockStory(host.get(), locked.storyId, locked.storyName, locked.storyIcon, 1) { if (it) unlocked = true }
            idle()
            val view = host.get().dialog<UnlockStoryDialog>("unlock")!!.requireView()
            waitUntil { view.requireViewById<TextView>(R.id.tvPropUnLock).text.isNotEmpty() } // the unlock offer has come
            view.requireViewById<View>(R.id.llPropUnlock).performClick()
            return view
        }
        val unlock = offerUnlock()
        // 95000: no story card, so sharing is offered with the quota left
        waitUntil { "去分享(3)" in latestDialogTexts() }
        assertFalse(unlock.requireViewById<View>(R.id.tvCoverName).isShown) // the share tip replaces the unlock panel
        // The share button is found by its text inside the latest dialog's decor view, because the
        // share tip is a separate dialog from the unlock dialog.
        clickText(ShadowDialog.getLatestDialog()!!.window!!.decorView, "去分享(3)")
        idle()
        // The share sheet's WeChat button belongs to lx_find, hence the fully qualified R class.
        ShadowDialog.getLatestDialog()!!.requireViewById<View>(com.evredex.lx_find.R.id.tvWeChat).performClick()
        waitUntil { lastToast() == "请先安装微信客户端" } // the share has reached WeChat's check (the host has no WeChat)
        // Pausing and resuming the host mirrors a return from the share app; the next wait expects
        // the share-success panel after it.
        host.pause().resume()
        waitUntil { unlock.requireViewById<View>(R.id.ctlShareSuccess).isShown }
        unlock.requireViewById<View>(R.id.ivSureShare).performClick()
        idle()
        // the card got for sharing now pays for the story
        offerUnlock()
        waitUntil { unlocked }
        assertEquals("解锁成功!", lastToast())
        // Read back from stories(), the story's isLocked must now be 0.
        assertEquals(0, stories().first { it.storyId == locked.storyId }.isLocked)
    }

    @Test
    fun storyListTabsAndACollection() {
        login("13900000104")
        val list = Robolectric.buildActivity(StoryListActivity::class.java).setup().get()
        val independent = list.requireViewById<RecyclerView>(R.id.rvStorySquare)
        // The first tab lists every story, so its item count must equal stories().size.
        waitUntil { (independent.adapter?.itemCount ?: 0) == stories().size }
        // Switches the pager to its second page; idle() lets that page be created before its list
        // is searched.
        list.binding.vpSquare.currentItem = 1
        idle()
        // Both pages reuse the id rvStorySquare, so the collection list is the matching
        // RecyclerView that is not the first page's instance; !== compares identity.
        val collections = list.binding.vpSquare.all(RecyclerView::class.java).first { it !== independent && it.id == R.id.rvStorySquare }
        waitUntil { collections.adapter?.itemCount == 2 }
        collections.clickItem(0)
        val group = startedActivity<StoryCollectionActivity>()
        // The toolbar shows the collection name followed by 合集, so 悬疑合集 becomes 悬疑合集合集.
        assertEquals("悬疑合集合集", group.binding.toolbar.tvTitle.text.toString())
        waitUntil { group.binding.rvCollection.adapter?.itemCount == 3 }
        // campaign_story_num is formatted with 0 and 3, the values this collection's header must
        // show for its three stories.
        assertEquals(String.format(group.getString(R.string.campaign_story_num), 0, 3), group.binding.tvStoryNum.text.toString())
    }

    @Test
    fun anInvalidStoryResetsTheList() {
        login("13900000105")
        val (_, f) = square()
        val story = stories().first()
        // Posts the story id on bus key 10032; the point then shows its status mark, as checked
        // next.
        LiveEventBusUtil.getInstance().postValue("10032", story.storyId) // marked done here only
        idle()
        val status = point(f, story.storyName).requireViewById<View>(R.id.ivStatus)
        assertEquals(View.VISIBLE, status.visibility)
        // Posting StoryStartInfo(99999, null) on key 10038 must make the square toast 故事已失效 and
        // reload.
        LiveEventBusUtil.getInstance().postValue("10038", StoryStartInfo(99999, null))
        waitUntil { lastToast() == "故事已失效" }
        // After the reload the status mark is INVISIBLE, not GONE; point() is called again because
        // the square's points may have been rebuilt.
        waitUntil { point(f, story.storyName).requireViewById<View>(R.id.ivStatus).visibility == View.INVISIBLE }
    }
}
