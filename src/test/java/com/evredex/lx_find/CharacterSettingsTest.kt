/*
 * Robolectric tests that drive a character's settings screens through their real views and then
 * read the saved character back through info or api to check what reached the backend. Each test
 * logs in as its own phone number and creates a character with ownCharacter. It then either opens
 * a settings activity with open, or opens the character's info sheet from its single page and
 * picks a tab with tab. Rows of the dynamic lists are reached through row or through view holders,
 * and waitFor guards every step whose result arrives later.
 */
package com.evredex.lx_find

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.evredex.lx_find.ui.CharacterKnowledgeFragment
import com.evredex.lx_find.ui.CharacterOtherFragment
import com.evredex.lx_find.ui.CharacterSkillFragment
import com.evredex.lx_find.ui.ExperienceSettingActivity
import com.evredex.lx_find.ui.SkillListActivity
import com.evredex.lx_find.ui.VirtualInfoDialogFragment
import com.evredex.lx_find.ui.character.AddDialogueExampleActivity
import com.evredex.lx_find.ui.character.AddKnowledgeActivity
import com.evredex.lx_find.ui.character.DoWithMeActivity
import com.evredex.lx_find.ui.character.ModifyGoodAtActivity
import com.evredex.lx_find.ui.character.ModifyKnowledgeSummaryActivity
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

/** lx_find part 2: a character's settings, knowledge, skills, friend removal and privacy, with their rules. */
@RunWith(RobolectricTestRunner::class)
class CharacterSettingsTest : FindTestBase() {

    /**
     * Puts the id under "character_id" as an Int and each extra pair as a String, then runs the
     * activity through setup() before returning it. The reified A makes the intent target and the
     * built activity the same class.
     */
    private inline fun <reified A : Activity> open(id: Int, vararg extras: Pair<String, String>): A {
        val intent = Intent(app, A::class.java).putExtra("character_id", id)
        extras.forEach { intent.putExtra(it.first, it.second) }
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /**
     * Returns the etInputContent field of the i-th child row. If the row is missing or has no such
     * field, the !! throws and the test fails at once.
     */
    private fun LinearLayout.row(i: Int) = getChildAt(i).findViewById<EditText>(R.id.etInputContent)!!

    /** Taps a tab of the info sheet (人物 形象 知识库 技能 其他) and returns its page. */
    private inline fun <reified F> VirtualInfoDialogFragment.tab(index: Int): F {
        val tabs = requireView().findViewById<TabLayout>(R.id.tabVirtual)!!
        waitFor { tabs.tabCount > index } // the tabs come with the character's info
        tabs.getTabAt(index)!!.select()
        // Waits for the chosen page to be resumed, because single() below throws unless exactly
        // one fragment of type F is present.
        waitFor { childFragmentManager.fragments.any { it is F && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<F>().single()
    }

    @Test
    fun experienceSettingsAreSavedWithAtMostFiveRelations() {
        login("13800000401")
        val id = ownCharacter("阿宁")
        val page = open<ExperienceSettingActivity>(id)
        val b = page.binding
        // Both lists start with one row each, which row(0) needs.
        waitFor { b.llRelation.childCount == 1 && b.llExperience.childCount == 1 }
        b.tvRandomWorld.performClick()
        // The world view is filled later, so the saved worldview is compared with whatever text
        // appeared rather than with a fixed value.
        waitFor { b.cetWorldView.text!!.isNotBlank() }
        b.cetHometown.setText("雾港")
        b.llRelation.row(0).setText("青梅竹马")
        b.llExperience.row(0).setText("独自远行")
        // Four taps on top of the starting row make five rows (5/5), so the next tap is refused
        // with the cap toast.
        repeat(4) { b.tvAddRelation.performClick() }
        assertEquals("5/5", b.tvRelationNum.text.toString())
        b.tvAddRelation.performClick()
        assertEquals("最多添加5条", lastToast())
        b.btnSureSetting.performClick()
        waitFor { page.isFinishing }
        val saved = info(id)
        // single() proves that the four blank relation rows were dropped and only the filled one
        // was saved.
        assertEquals(listOf("雾港", "青梅竹马", "独自远行"), listOf(saved.homeTown, saved.relations!!.single(), saved.experiences!!.single()))
        assertEquals(b.cetWorldView.text.toString(), saved.worldview)
    }

    @Test
    fun doWithMeRefusesAnEmptyRowAndClearsACensoredOne() {
        login("13800000402")
        val id = ownCharacter("阿北")
        val page = open<DoWithMeActivity>(id)
        val rows = page.binding.llActions
        repeat(6) { page.binding.tvAdd.performClick() }
        assertEquals("最多添加5条", lastToast())
        // Removes views straight from the container, leaving exactly two rows so the blank second
        // row is what blocks the submit.
        while (rows.childCount > 2) rows.removeViewAt(2)
        rows.row(0).setText("散步")
        page.binding.tvSubmit.performClick()
        waitFor { lastToast() == "请输入行为内容" }
        rows.row(1).setText("做违禁的事")
        page.binding.tvSubmit.performClick()
        // A censored row is emptied while the page stays open, and the other row keeps its text.
        waitFor { rows.row(1).text.isEmpty() }
        assertEquals("散步", rows.row(0).text.toString())
        rows.row(1).setText("看电影")
        page.binding.tvSubmit.performClick()
        waitFor { page.isFinishing }
        assertEquals(listOf("散步", "看电影"), info(id).doWhatWithMes)
    }

    @Test
    fun goodAtAndDialogueExamplesRefuseBlanksAndKeepAtMostThreeExamples() {
        login("13800000403")
        val id = ownCharacter("阿南")
        // An empty good_at_content extra starts the field blank, and the blank submit is refused
        // with a toast that can be read right away.
        val goodAt = open<ModifyGoodAtActivity>(id, "good_at_content" to "")
        goodAt.binding.btnSureSetting.performClick()
        assertEquals("你还未输入任何内容", lastToast())
        goodAt.binding.cetGoodAt.setText("画画")
        goodAt.binding.btnSureSetting.performClick()
        waitFor { goodAt.isFinishing }
        assertEquals("画画", info(id).speciality)

        val examples = open<AddDialogueExampleActivity>(id)
        val list = examples.binding.rvExample
        // The list starts with one example, so the third tap here passes the cap of three and
        // shows the toast.
        waitFor { list.adapter!!.itemCount == 1 }
        repeat(3) { examples.binding.tvAddExample.performClick() }
        assertEquals("最多添加3条", lastToast())
        // Waits for the view holder because the RecyclerView may not have bound that row yet.
        fun field(row: Int, fieldId: Int): EditText {
            waitFor { list.findViewHolderForAdapterPosition(row) != null }
            return list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(fieldId)!!
        }
        listOf("早安" to "早上好呀", "吃了吗" to "吃过了").forEachIndexed { i, (q, a) ->
            field(i, R.id.cetMyDialogue).setText(q); field(i, R.id.cetAIReply).setText(a)
        }
        examples.binding.tvSubmit.performClick()
        // Row 2 is still blank, so the whole submit is refused.
        assertEquals("请输入示例内容", lastToast())
        field(2, R.id.cetMyDialogue).setText("讲个违禁笑话"); field(2, R.id.cetAIReply).setText("好的")
        examples.binding.tvSubmit.performClick()
        // Only the censored question is cleared; the reply in the same row is kept.
        waitFor { field(2, R.id.cetMyDialogue).text.isEmpty() }
        assertEquals("好的", field(2, R.id.cetAIReply).text.toString())
        field(2, R.id.cetMyDialogue).setText("晚安")
        examples.binding.tvSubmit.performClick()
        waitFor { examples.isFinishing }
        assertEquals(listOf("早安", "吃了吗", "晚安"), info(id).chatExamples!!.map { it.userMessage })
    }

    @Test
    fun knowledgeIsListedDeletedAddedAndSummarised() {
        login("13800000404")
        val id = ownCharacter("阿西")
        // Seeds two entries through the api so the knowledge tab opens with two rows.
        runBlocking { api.batchSaveKnowledge(json("""{"entities":[{"content":"喜欢下雨天","characterId":$id},{"content":"爱吃辣","characterId":$id}]}""")) }
        val sheet = single(id).card().openInfo()
        val knowledge = sheet.tab<CharacterKnowledgeFragment>(2)
        val rows = knowledge.binding.rvVirtualKnowledge
        fun delete(row: Int) {
            // A 550 ms pause comes before each delete tap and before the btnAdd tap below, so no
            // two taps are back to back.
            Thread.sleep(550)
            rows.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.tvDel)!!.performClick()
        }
        waitFor { rows.adapter!!.itemCount == 2 }
        delete(0)
        waitFor { rows.adapter!!.itemCount == 1 }
        // The remaining row is titled by position from 1, not by its content.
        assertEquals("内容1", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvContentTitle)!!.text.toString())
        delete(0)
        waitFor { rows.adapter!!.itemCount == 0 }
        // A page size of 9999 fetches every entry, so a total of 0 shows both deletions reached
        // the backend.
        assertEquals(0, runBlocking { api.getKnowledgeList(json("""{"pageNo":1,"pageSize":9999,"characterId":$id}""")) }.data!!.total)

        knowledge.binding.tvNew.performClick()
        // The fragment's started intent is not launched by Robolectric, so the test builds
        // AddKnowledgeActivity from it.
        val add = nextStarted().let { Robolectric.buildActivity(AddKnowledgeActivity::class.java, it).setup().get() }
        add.binding.btnAdd.performClick()
        assertEquals("您还未输入任何内容", lastToast())
        add.binding.cetContent.setText("最怕打雷")
        Thread.sleep(550)
        add.binding.btnAdd.performClick()
        waitFor { add.isFinishing }
        knowledge.binding.tvOverViewEdit.performClick()
        val summary = nextStarted().let { Robolectric.buildActivity(ModifyKnowledgeSummaryActivity::class.java, it).setup().get() }
        summary.binding.cetContent.setText("一个怕打雷的人")
        summary.binding.btnAdd.performClick()
        waitFor { summary.isFinishing }
        // The sheet shows the new summary once the summary activity has finished.
        waitFor { knowledge.binding.tvOverViewShow.text.toString() == "一个怕打雷的人" }
        // single() shows the two seeded entries stayed deleted and only the new one exists.
        assertEquals("最怕打雷", runBlocking { api.getKnowledgeList(json("""{"pageNo":1,"pageSize":9999,"characterId":$id}""")) }.data!!.result.single().content)
    }

    @Test
    fun skillsAreAddedSwitchedOffAndRemoved() {
        login("13800000405")
        val id = ownCharacter("阿东")
        val list = open<SkillListActivity>(id)
        val rows = list.binding.rvEditSkill
        // The editable skill list offers four skills.
        waitFor { rows.adapter!!.itemCount == 4 }
        // Waits for the row, pauses 350 ms, then taps that row's ivSkillOpen toggle.
        fun tapSkill(rv: RecyclerView, row: Int) {
            waitFor { rv.findViewHolderForAdapterPosition(row) != null }
            Thread.sleep(350)
            rv.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.ivSkillOpen)!!.performClick()
        }
        tapSkill(rows, 0)
        waitFor { added(id).size == 1 }
        val sheet = single(id).card().openInfo()
        val skills = sheet.tab<CharacterSkillFragment>(3)
        waitFor { skills.binding.rvVirtualSkill.adapter!!.itemCount == 1 }
        // With one skill listed, the empty placeholder is hidden.
        assertFalse(skills.binding.tvNoContentShow.isShown) // a skill, so no placeholder
        tapSkill(skills.binding.rvVirtualSkill, 0)
        // Tapping the toggle in the sheet switches the skill off (status 0) but keeps it in the
        // added list.
        waitFor { added(id).single().status == 0 }
        // Tapping the same toggle in the skill list removes the skill entirely.
        tapSkill(rows, 0)
        waitFor { added(id).isEmpty() }
    }

    /**
     * Reads the backend's added skills for the character and throws if data is null.
     */
    private fun added(id: Int) = runBlocking { api.getAddedSkillList(id) }.data!!

    @Test
    fun removingAFriendClosesTheSinglePageAndTheOwnerMakesACharacterPrivate() {
        login("13800000406")
        val id = ownCharacter("阿中")
        val ownSheet = single(id).card().openInfo()
        val own = ownSheet.tab<CharacterOtherFragment>(4)
        // The owner's own sheet hides the delete-friend area.
        assertEquals(View.GONE, own.binding.flDelVirtual.visibility)
        own.binding.ivSetSecret.performClick()
        // The toggle's selected state matches isPrivate becoming 1 on the backend.
        waitFor { own.binding.ivSetSecret.isSelected }
        assertEquals(1, info(id).isPrivate)
        own.binding.ivSetPrivate.performClick()
        // This button opens a popup window rather than changing any state.
        assertTrue(shadowOf(app).latestPopupWindow.isShowing)

        // Member 407 creates a character, and member 408 befriends it through the api before
        // removing it from the sheet.
        login("13800000407")
        val friendId = ownCharacter("阿友")
        login("13800000408")
        runBlocking { api.addFriend(json("""{"characterId":$friendId}""")) }
        val page = single(friendId)
        val sheet = page.card().openInfo()
        sheet.tab<CharacterOtherFragment>(4).binding.flDelVirtual.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvSureDelete)!!.performClick()
        waitFor { lastToast() == "删除好友成功" }
        waitFor { page.isFinishing }
        // info is read as member 408, for whom the character is no longer a friend.
        assertEquals(0, info(friendId).isMyFriend)
    }

    @Test
    fun deletingADialogueExampleRenumbersTheRestAndKeepsTheirText() {
        login("13800000409")
        val id = ownCharacter("阿澜")
        val examples = open<AddDialogueExampleActivity>(id)
        val list = examples.binding.rvExample
        waitFor { list.adapter!!.itemCount == 1 }
        repeat(2) { examples.binding.tvAddExample.performClick() }
        fun field(row: Int, fieldId: Int): TextView = list.row(row).findViewById(fieldId)!!
        listOf("早安" to "早上好呀", "吃了吗" to "吃过了", "晚安" to "好梦").forEachIndexed { i, (q, a) ->
            field(i, R.id.cetMyDialogue).text = q; field(i, R.id.cetAIReply).text = a
        }
        Thread.sleep(550)
        // Deletes the first example; the other rows are renumbered but keep their text.
        field(0, R.id.tvDel).performClick()
        // Waits for the removal animation to end so row positions are stable before titles are
        // read.
        waitFor { list.adapter!!.itemCount == 2 && !list.isAnimating }
        assertEquals(listOf("示例一", "示例二"), (0..1).map { field(it, R.id.tvExampleTitle).text.toString() })
        examples.binding.tvAddExample.performClick()
        field(2, R.id.cetMyDialogue).text = "午安"; field(2, R.id.cetAIReply).text = "午安呀"
        examples.binding.tvSubmit.performClick()
        waitFor { examples.isFinishing }
        // The saved pairs show the deleted first example is gone and the new third one follows the
        // two kept examples in order.
        assertEquals(listOf("吃了吗" to "吃过了", "晚安" to "好梦", "午安" to "午安呀"),
            info(id).chatExamples!!.map { it.userMessage to it.assistantMessage })
    }
}
