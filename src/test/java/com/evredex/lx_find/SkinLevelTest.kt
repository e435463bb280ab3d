/*
 * Covers the companion level page and the skin flows: confirming a character's first figure,
 * creating a skin with its input checks, retrying a failed generation, picking a result, drawing a
 * random skin as a friend and browsing my skins. Screens are reached by tapping, as a user would.
 * The opened helper then builds the activity from the next intent in the started-activity queue.
 * Because of this, every tap that starts a screen must be consumed by opened or nextStarted before
 * the next one, or a later read would get an older intent.
 */
package com.evredex.lx_find

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lx_find.adapter.skin.MySkinAdapter
import com.evredex.lx_find.ui.CharacterLookFragment
import com.evredex.lx_find.ui.VirtualInfoDialogFragment
import com.evredex.lx_find.ui.level.CompanionLevelActivity
import com.evredex.lx_find.ui.level.LookLevelExplainActivity
import com.evredex.lx_find.ui.skin.CreateSkinActivity
import com.evredex.lx_find.ui.skin.MySkinActivity
import com.evredex.lx_find.ui.skin.SelectSkinActivity
import com.evredex.lx_find.ui.skin.SkinDetailActivity
import com.evredex.lx_find.ui.skin.SkinDetailListActivity
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** lx_find part 2: the companion level page and the skins (claim, create, pick, confirm the first figure, my skins). */
@RunWith(RobolectricTestRunner::class)
class SkinLevelTest : FindTestBase() {

    /**
     * Takes the next started intent and runs setup on it, so the activity is created, started and
     * resumed with exactly the extras the app passed.
     */
    private inline fun <reified A : android.app.Activity> opened(): A =
        Robolectric.buildActivity(A::class.java, nextStarted()).setup().get()

    private fun VirtualInfoDialogFragment.look(): CharacterLookFragment {
        // Tab index 1 holds the look page, and selecting it lets the pager create and resume that
        // fragment.
        requireView().findViewById<TabLayout>(R.id.tabVirtual)!!.getTabAt(1)!!.select()
        waitFor { childFragmentManager.fragments.any { it is CharacterLookFragment && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<CharacterLookFragment>().single()
    }

    /**
     * The tests below read view type 1 as the row leading to skin creation, 4 as a failed
     * generation with a retry strip and 3 as a skin ready to pick, as the screens each one opens
     * show.
     */
    private fun RecyclerView.itemType(row: Int) = adapter!!.getItemViewType(row)

    @Test
    fun theLevelPageOpensFromTheChatBarAndExplainsTheLevels() {
        login("13800000501")
        val card = single(charId("沈星")).card()
        waitFor { card.name() == "沈星" }
        card.binding.inputLayout.findViewById<View>(R.id.ivLevel)!!.performClick()
        val level = opened<CompanionLevelActivity>()
        waitFor { level.binding.rvTask.adapter!!.itemCount > 0 }
        // The level list is expected to hold 5 levels, filled once the task list has loaded.
        assertEquals(5, level.binding.srvLevel.adapter!!.itemCount)
        level.binding.tvLookExplain.performClick()
        assertEquals(LookLevelExplainActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun theOwnerConfirmsTheFirstFigureThenCreatesRetriesAndPicksASkin() {
        login("13800000502")
        val id = ownCharacter("阿皮")
        val card = single(id).card()
        waitFor { card.name() == "阿皮" }
        card.binding.inputLayout.findViewById<View>(R.id.ivGetSkin)!!.performClick()
        // Before the first figure is confirmed the owner has no skin to draw, so a toast is shown
        // instead of a draw page.
        assertEquals("暂无幻相", lastToast())
        val look = card.openInfo().look()
        waitFor { look.binding.tvConfirmFigure.isShown }
        look.binding.tvConfirmFigure.performClick()
        // Confirming goes through a dialog's positive button, and the skin detail page then opens
        // with from_type 1.
        ShadowDialog.getLatestDialog().findViewById<View>(com.evredex.lib_common.R.id.positiveButton)!!.performClick()
        assertEquals(1, opened<SkinDetailActivity>().intent.getIntExtra("from_type", 0))
        assertFalse(look.binding.tvConfirmFigure.isShown || look.binding.ivFigure.isShown) // confirmed: the first figure's choices go
        val skins = look.binding.rvCharacterSkin
        // After confirming, two rows are expected, with the create row first.
        waitFor { skins.adapter!!.itemCount == 2 && skins.itemType(0) == 1 }
        skins.tapRow(0)

        val create = opened<CreateSkinActivity>()
        val b = create.binding
        b.etSkinName.setText("校园风")
        b.sureCreateSkin.performClick()
        // The checks run in order: with only a name, the missing content is reported, and with
        // content but an empty name, the name is reported, so no request is sent until both are
        // filled.
        assertEquals("请输入内容", lastToast())
        b.etSkinContent.setText("樱花树下的校服，别失败")
        b.etSkinName.setText("")
        b.sureCreateSkin.performClick()
        assertEquals("请输入名称", lastToast())
        b.etSkinName.setText("违禁校服")
        b.sureCreateSkin.performClick()
        // The server refuses the name, which is shown inline with the name field marked as
        // selected.
        waitFor { b.tvErrorName.text.toString() == "名称包含违规信息" }
        assertTrue(b.rlSkinName.isSelected)
        b.etSkinName.setText("樱花校服")
        b.sureCreateSkin.performClick()
        waitFor { create.isFinishing }
        assertEquals("创建成功", lastToast())

        // the generation fails (the stand-in fails a prompt with 失败 once): tapping it retries, then it is ready to pick
        waitFor { (0 until skins.adapter!!.itemCount).any { skins.itemType(it) == 4 } }
        // The failed skin's position is searched for rather than fixed, since the test does not
        // rely on the list's order.
        val failed = (0 until skins.adapter!!.itemCount).first { skins.itemType(it) == 4 }
        assertTrue(skins.row(failed).findViewById<View>(R.id.tvBottomStatusShow)!!.isShown) // its retry strip
        skins.tapRow(failed)
        waitFor { (0 until skins.adapter!!.itemCount).any { skins.itemType(it) == 3 } }
        skins.tapRow((0 until skins.adapter!!.itemCount).first { skins.itemType(it) == 3 })
        val select = opened<SelectSkinActivity>()
        // Two results are offered; picking the first closes the page, after which the server lists
        // the skin under its name.
        waitFor { select.binding.srvSkin.adapter!!.itemCount == 2 }
        select.binding.tvSelectOne.performClick()
        waitFor { select.isFinishing }
        assertTrue(runBlocking { api.findCharacterSkin(id) }.data!!.characterSkinEntityList.any { it.skinName == "樱花校服" })
    }

    @Test
    fun aFriendClaimsARandomSkinAndFindsItInMySkins() {
        login("13800000503")
        val id = charId("白夜")
        // The character is added as a friend first, since the draw is the friend flow.
        runBlocking { api.addFriend(json("""{"characterId":$id}""")) }
        val card = single(id).card()
        waitFor { card.name() == "白夜" }
        val got = card.drawSkin()
        // A drawn skin opens the detail page with from_type 3 and the congratulation visible.
        assertEquals(3, got.intent.getIntExtra("from_type", 0))
        assertTrue(got.binding.tvCongratulation.isShown)

        ARouter.getInstance().build("/lx_find/ui/skin/MySkinActivity").navigation(app)
        val mine = opened<MySkinActivity>()
        val grid = mine.binding.rvSkinList
        waitFor { grid.adapter!!.itemCount == 3 }
        val shown = (grid.adapter as MySkinAdapter).data
        // The grid holds 3 skins and the drawn one is found by its flag; (row + 1) % 3 picks
        // another one, wrapping from the last row to the first, e.g. row 2 gives 0.
        val row = shown.indexOfFirst { it.isReceive }
        assertEquals(got.intent.getStringExtra("skin_name"), shown[row].skinName)
        assertTrue(mine.binding.rvLeftVirtual.isShown)
        // the received skin carries no lock, the others do
        assertFalse(grid.row(row).findViewById<View>(R.id.ivLock)!!.isShown)
        assertTrue(grid.row((row + 1) % 3).findViewById<View>(R.id.tvNoLockText)!!.isShown)
        grid.tapRow((row + 1) % 3)
        assertEquals("还没有领取到皮肤", lastToast())
        grid.tapRow(row)
        // Tapping the received skin opens its records, which hold one entry for the single draw.
        val records = opened<SkinDetailListActivity>()
        waitFor { records.binding.rvSkinDetail.adapter!!.itemCount == 1 }
        records.binding.rvSkinDetail.tapRow(0)
        val detail = opened<SkinDetailActivity>()
        // Opened from the records, the detail page shows the skin id in place of the
        // congratulation, and accepting the skin shows the success toast.
        assertTrue(detail.binding.tvSkinId.isShown && !detail.binding.tvCongratulation.isShown)
        detail.binding.tvAcceptSkin.performClick()
        assertEquals("恭喜你，领取成功", lastToast())
    }
}
