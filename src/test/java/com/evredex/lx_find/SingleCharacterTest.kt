/*
 * Checks the single-character page against the test server. Each test logs in with its own phone
 * number, makes or looks up a character through the API, opens the page by its route and then
 * waits on views or server state. The first test asks for a new figure for a fresh character and
 * follows the page's polling to the dialog that offers two figures. The other two open the info
 * sheet from the chat bar and compare its tabs for a system character and an owned one. They then
 * tap the prologue's play button, once with playback recorded and once with a media provider that
 * supplies nothing.
 */
package com.evredex.lx_find

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.evredex.lx_create.repo.CreateRepo
import com.evredex.lx_find.ui.CharacterFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/** lx_find part 1: the single-character page with its figure polling and choice, the info sheet, the prologue voice. */
@RunWith(RobolectricTestRunner::class)
class SingleCharacterTest : FindTestBase() {

    @Test
    fun afterCreationThePagePollsTheFigureAndOneOfTwoIsChosen() {
        login("13800000321")
        val id = ownCharacter("小绘")
        // Asking for a new figure gives the page something to poll for, and the old figure is kept
        // so the test can see the choice take effect.
        assertTrue(runBlocking { CreateRepo().modifyFigure(id, "银色短发的少女", 1) }.data!!)
        val first = info(id).characterFigure
        val page = single(id, "小绘", created = true)
        waitFor { page.binding.tvTips.text.toString() == "形象生成中..." }
        // The two figures are offered in a dialog, and tapping the right-hand one picks it.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.flRightImg) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.flRightImg)!!.performClick()
        waitFor { page.binding.tvTips.text.toString() == "生成成功" }
        // The server stores the chosen figure, whose value must contain fig- followed by this id.
        waitFor { info(id).characterFigure != first }
        assertTrue(info(id).characterFigure!!.contains("fig-$id-"))
    }

    @Test
    fun theInfoSheetShowsOtherTabOnlyForFriendOrOwnerAndPlaysThePrologue() {
        // Recording starts before anything plays, so the prologue's source can be found
        // afterwards.
        val played = recordPlayedMedia()
        login("13800000322")
        val system = single(charId("陆遥")).card()
        waitFor { system.name() == "陆遥" }
        val systemSheet = system.openInfo()
        // A system character's sheet has 4 tabs, while an owned character's has 5, which the test
        // waits for further down.
        assertEquals(4, systemSheet.requireView().findViewById<TabLayout>(R.id.tabVirtual)!!.tabCount)
        // a system character has no level, and a member who didn't make it sees no relation row
        assertFalse(systemSheet.requireView().findViewById<View>(R.id.pgLevel)!!.isShown)
        val systemRows = systemSheet.childFragmentManager.fragments.filterIsInstance<CharacterFragment>().single().binding.rvCharacter
        waitFor { systemRows.childCount > 0 }
        assertNull(systemRows.findViewById<View>(R.id.tvRelationMe))

        val id = ownCharacter("小乐")
        val sheet = single(id).card().openInfo()
        val tabs = sheet.requireView().findViewById<TabLayout>(R.id.tabVirtual)!!
        waitFor { tabs.tabCount == 5 }
        // the prologue, from the 人物 tab
        val character = sheet.childFragmentManager.fragments.filterIsInstance<CharacterFragment>().single()
        // the sheet shows part of the list: scroll down, past the owner's relation row, to the prologue as a user would
        waitFor { character.binding.rvCharacter.apply { scrollBy(0, 100) }.findViewById<View>(R.id.tvRelationMe) != null }
        assertTrue(character.binding.rvCharacter.findViewById<TextView>(R.id.tvRelationMe)!!.run { isShown && text.toString() == "旅伴" })
        // Each try scrolls another 100 pixels, so the prologue row is reached however far down the
        // list binds it.
        waitFor { character.binding.rvCharacter.apply { scrollBy(0, 100) }.findViewWithTag<View>("prolog_view_tag") != null }
        character.binding.rvCharacter.findViewWithTag<View>("prolog_view_tag").findViewById<View>(R.id.ivPlayAudio)!!.performClick()
        // The played source must be this character's prologue voice, identified by its id.
        waitFor { played.any { it.contains("/stub/voice/c$id-") } }
        // the owner taps the name to edit the basic info
        sheet.requireView().findViewById<TextView>(R.id.tvVirtualName)!!.performClick()
        // Only the owner's tap leads to the create screen, and the sheet itself stays on its first
        // tab.
        assertEquals("com.evredex.lx_create.ui.CreateVirtualActivity", nextStarted().component!!.className)
        assertEquals(0, sheet.requireView().findViewById<ViewPager2>(R.id.vpVirtualInfo)!!.currentItem)
    }

    @Test
    fun aPrologueThatCannotBePlayedGoesBackToIdle() {
        var tried = false
        // With no media info, loading the voice fails; the tried flag shows that the player asked
        // for the source at all.
        ShadowMediaPlayer.setMediaInfoProvider { tried = true; null } // the voice can't be loaded
        login("13800000323")
        val id = ownCharacter("小音")
        val sheet = single(id).card().openInfo()
        waitFor { sheet.requireView().findViewById<TabLayout>(R.id.tabVirtual)!!.tabCount == 5 }
        val rows = sheet.childFragmentManager.fragments.filterIsInstance<CharacterFragment>().single().binding.rvCharacter
        // This is a function rather than a value because rows can be rebound while scrolling, so
        // the row is looked up again on every call.
        fun prolog() = rows.findViewWithTag<View>("prolog_view_tag")
        waitFor { rows.apply { scrollBy(0, 100) }.findViewWithTag<View>("prolog_view_tag") != null }
        prolog().findViewById<View>(R.id.ivPlayAudio)!!.performClick()
        waitFor { tried }
        // After the failure the play button comes back and the playing indicator stays hidden.
        waitFor { prolog().findViewById<View>(R.id.ivPlayAudio)!!.isShown }
        assertFalse(prolog().findViewById<View>(R.id.ivPlaying)!!.isShown)
    }
}
