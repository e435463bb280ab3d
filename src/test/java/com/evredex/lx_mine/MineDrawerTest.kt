package com.evredex.lx_mine

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_mine.adapter.CreateVirtualAdapter
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.lx_web.ui.WebActivity
import com.evredex.mine.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MineDrawerTest : MineTestBase() {

    /**
     * The started intent's component class name is compared against these strings.
     */
    private val single = "com.evredex.lx_find.ui.SingleVirtualActivity"
    private val create = "com.evredex.lx_create.ui.CreateVirtualActivity"

    @Test
    fun drawerShowsTheMemberBannersAndCreatedCharacters() {
        // login returns the member id. The nickname asserted below is "用户" followed by the phone's
        // last four digits: 13900000801 gives 用户0801.
        val id = login("13900000801")
        // This posts to /member/auth/character/generate and returns the new character's id from
        // "data".
        val made = createCharacter("阿青")
        val b = drawer().binding
        waitUntil { b.rvCreated.adapter!!.itemCount == 1 && b.bvp.data.size == 3 }
        assertEquals("用户0801", b.tvNickName.text.toString())
        assertEquals("id:$id", b.tvUserId.text.toString())
        assertEquals("1", b.tvCreateNum.text.toString())
        // The counter reads "1/5": one character made out of a limit of five. The last test of
        // this class creates five to use the limit up.
        assertEquals("已创建1/5", b.tvLeftTimes.text.toString())
        assertTrue(b.bvp.isVisible)
        // The adapter can report one item before row 0 is laid out, so a second wait is needed for
        // its view holder.
        waitUntil { b.rvCreated.findViewHolderForAdapterPosition(0) != null }
        val row = b.rvCreated.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("阿青", row.findViewById<android.widget.TextView>(R.id.tvVirtualName)!!.text.toString())
        // single() fails if the adapter holds anything other than exactly the character made
        // above.
        assertEquals(made, (b.rvCreated.adapter as CreateVirtualAdapter).data.single().characterId)
    }

    @Test
    fun aBannerOpensItsCharacterOrWebPageAndACreatedCharacterItsPage() {
        login("13900000802")
        val made = createCharacter("阿青")
        val b = drawer().binding
        waitUntil { b.rvCreated.adapter!!.itemCount == 1 && b.bvp.data.size == 3 }

        // This reaches the banner's inner ViewPager2 and then that pager's RecyclerView, so it
        // depends on both being the first child.
        val pager = b.bvp.getChildAt(0) as ViewPager2
        val pages = pager.getChildAt(0) as RecyclerView
        waitUntil { pages.findViewHolderForAdapterPosition(0) != null }
        pages.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val banner = nextIntent()
        assertEquals(single, banner.component!!.className)
        assertEquals((b.bvp.data[0] as MiniBannerData).characterId, banner.getIntExtra("character_id", 0))
        // The default is true, so the assertion also fails if the extra is missing.
        assertFalse(banner.getBooleanExtra("is_create_character", true))

        // Jumping to page 2 without animation gets that page bound. Its banner is a web link, not
        // a character.
        pager.setCurrentItem(2, false)
        waitUntil { pages.findViewHolderForAdapterPosition(2) != null }
        pages.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // WebActivity is built from the started intent so the test can read the URL its WebView
        // loaded.
        val web = Robolectric.buildActivity(WebActivity::class.java, nextIntent()).setup().get()
        val link = (b.bvp.data[2] as MiniBannerData).link
        assertTrue(link.startsWith("https://"))
        assertEquals(link, shadowOf(web.getWeb()).lastLoadedUrl)

        // tapRow waits for the row and then sleeps 850 ms, past the list's click interval, before
        // clicking.
        b.rvCreated.tapRow(0)
        val mine = nextIntent()
        assertEquals(single, mine.component!!.className)
        assertEquals(made, mine.getIntExtra("character_id", 0))
        assertEquals("阿青", mine.getStringExtra("character_name"))
    }

    @Test
    fun createButtonNeedsAChanceAndOffersToRestartOrContinueADraft() {
        // Nobody is logged in here, so drawer() skips the head tap and the create button only
        // shows the used-up toast.
        drawer().binding.rlCreate.performClick()
        assertEquals("创建次数已用光", lastToast())

        val id = login("13900000803")
        val mine = drawer()
        val b = mine.binding
        // The drawer sets rlCreate's tag to true once it knows a creation is still allowed;
        // clicking earlier would hit the toast path.
        waitUntil { b.rlCreate.tag == true }
        b.rlCreate.performClick()
        assertEquals(create, nextIntent().component!!.className)

        // A draft is the pair of keys local_creating_info and local_creating_member. It is
        // rewritten before each dialog choice because "start over" deletes it.
        fun draft() = KVUtil.put("local_creating_info", "{\"characterName\":\"草稿\"}").also { KVUtil.put("local_creating_member", id) }
        draft()
        b.rlCreate.performClick()
        assertNotNull(ShadowDialog.getLatestDialog())
        dialogButton(com.evredex.lib_common.R.id.negativeButton) // start over: the draft goes
        assertEquals(create, nextIntent().component!!.className)
        assertNull(KVUtil.getString("local_creating_info"))

        draft()
        b.rlCreate.performClick()
        dialogButton(com.evredex.lib_common.R.id.positiveButton) // continue: the draft stays
        assertEquals(create, nextIntent().component!!.className)
        assertEquals(id, KVUtil.getInt("local_creating_member"))
        assertNotNull(KVUtil.getString("local_creating_info"))

        // Five characters reach the 5 limit. loadInfo() refreshes the drawer so the tag turns
        // false and the button falls back to the toast.
        repeat(5) { createCharacter("角色$it") }
        mine.loadInfo()
        waitUntil { b.rlCreate.tag == false }
        b.rlCreate.performClick()
        assertEquals("创建次数已用光", lastToast())
    }
}
