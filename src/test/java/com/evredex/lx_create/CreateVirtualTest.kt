/*
 * Walks the character-creation wizard in CreateVirtualActivity end to end: each test logs in its
 * own member, opens the wizard or one of ICreateProvider's edit entries, fills pages through the
 * step helpers and reads the result back through CreateRepo or CreateApi. onPage waits until a
 * visible fragment of the wanted type is in the activity and returns it, so every helper first
 * waits for its own page; the pages come in the order basic info, clues, characterization, mind,
 * the InputProgressFragment overview, then the look page. act is reassigned whenever a new
 * activity starts, and waitFor advances the paused main looper in 100 ms steps while it polls.
 */
package com.evredex.lx_create

import android.Manifest
import android.graphics.RectF
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.VideoSize
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ICreateProvider
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_create.api.CreateApi
import com.evredex.lx_create.api.CreateVirtualInfo
import com.evredex.lx_create.data.CreateRequestInfo
import com.evredex.lx_create.repo.CreateRepo
import com.evredex.lx_create.ui.BasicInfoFragment
import com.evredex.lx_create.ui.CharacterCreateLookFragment
import com.evredex.lx_create.ui.CharacterMindFragment
import com.evredex.lx_create.ui.CharacterizationFragment
import com.evredex.lx_create.ui.CluesFragment
import com.evredex.lx_create.ui.CreateVirtualActivity
import com.evredex.lx_create.ui.InputProgressFragment
import com.evredex.lx_create.ui.SelectTagFragment
import com.evredex.lx_create.widget.InfoInputView
import com.evredex.stubserver.StubServer
import com.evredex.test.AppTest
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** lx_create's jobs (create through the wizard, resume a draft, edit a section, regenerate the look) and its rules. */
@RunWith(RobolectricTestRunner::class)
class CreateVirtualTest : AppTest() {

    /**
     * Set by openWizard or startedActivity in each test before any onPage call reads it.
     */
    private lateinit var act: CreateVirtualActivity

    @Test
    fun createsACharacterThroughTheWizard() {
        login("13800000101")
        openWizard()
        basicInfo("阿青", "18")
        clues("主人", "旅伴")
        characterization()
        mind("今天去哪儿冒险？")
        val idSeenOnGenerate = mutableListOf<Int>()
        // Records the character id at the moment mGenerateResult turns true; the later check shows
        // the id is already set when the result is posted.
        act.mViewModel.mGenerateResult.observe(act) { if (it) idSeenOnGenerate += act.mViewModel.getCharacterId() }
        createFromOverview()
        look("银色短发，披着旧斗篷")
        // peek does not consume the intent, so nextStartedActivity below still returns it.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertTrue(act.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        // Compared by class name, since the target activity is in the lx_find module.
        assertEquals("com.evredex.lx_find.ui.SingleVirtualActivity", next.component!!.className)
        assertTrue(next.getBooleanExtra("is_need_create_figure", false))
        // A missing character_id extra falls back to 0, which character() then fails to load.
        val made = character(next.getIntExtra("character_id", 0))
        assertEquals(listOf(made.characterId), idSeenOnGenerate)
        assertEquals(listOf("阿青", "主人", "旅伴", "今天去哪儿冒险？", "银色短发，披着旧斗篷"),
            listOf(made.characterName, made.callWithMe, made.relationWithMe, made.prolog, made.characterFigureIntro))
        // basicInfo sets no sex, so 2 is the value the page submits without any change.
        assertEquals(2 to 18, made.sex to made.age)
        assertTrue(made.roleDescTags!!.isNotEmpty() && made.conversationalStyleTags!!.isNotEmpty())
        // The saved draft is removed once creation succeeds.
        assertNull(KVUtil.getString("local_creating_info"))
    }

    @Test
    fun resumesTheDraftOfThisMember() {
        login("13800000102")
        openWizard()
        basicInfo("小满", "20")
        clues("阿姐", "邻居")
        // Waiting for the characterization page confirms the clues were accepted before the wizard
        // is left.
        onPage<CharacterizationFragment>()
        act.finish()
        openWizard()
        // The reopened wizard lands on the clues page with both of its fields restored.
        val cluesPage = onPage<CluesFragment>().binding
        assertEquals("阿姐", cluesPage.iivCall.getInputView().text.toString())
        assertEquals("邻居", cluesPage.iivRelation.getInputView().text.toString())
        tap(cluesPage.ivSure)
        onPage<CharacterizationFragment>()
        // Two backs step from characterization to clues, then to basic info.
        act.onBackPressed()
        act.onBackPressed()
        assertEquals("小满", onPage<BasicInfoFragment>().binding.inputName.getInputView().text.toString())
        // another member on this device starts afresh
        login("13800000103")
        openWizard()
        assertEquals("", onPage<BasicInfoFragment>().binding.inputName.getInputView().text.toString())
    }

    @Test
    fun editsASectionButNeitherNameNorSex() {
        login("13800000104")
        // The character is created directly through CreateRepo, without going through the wizard.
        val id = ownCharacter()
        provider().modifyBasicInfo(app, id)
        act = startedActivity()
        val page = onPage<BasicInfoFragment>().binding
        waitFor { page.inputName.getInputView().text.toString() == "阿青" }
        page.inputName.getInputView().performClick()
        assertEquals("不支持名字修改", lastToast())
        // A null keyListener makes the name field impossible to type into.
        assertNull(page.inputName.getInputView().keyListener)
        page.inputSex.getTipView().performClick()
        assertEquals("不支持性别修改", lastToast())
        page.inputAge.getInputView().setText("30")
        tap(page.btnSure)
        waitFor { act.isFinishing }
        val edited = character(id)
        // Only the age changed; name and sex keep their generated values.
        assertEquals(Triple("阿青", 2, 30), Triple(edited.characterName, edited.sex, edited.age))
    }

    @Test
    fun regeneratesTheLookWithAReferenceImage() {
        login("13800000105")
        val id = ownCharacter()
        provider().modifyCharacterLook(app, id)
        act = startedActivity()
        var page = onPage<CharacterCreateLookFragment>()
        page.binding.iivLook.getInputView().setText("戴着违禁面具")
        waitFor { page.binding.ivSure.isEnabled }
        tap(page.binding.ivSure)
        // The server's review rejects this look text and the page shows its error tip.
        waitFor { page.binding.errorTipLook.text.toString() == "形象违规" }
        // the character's draw style is preselected; without one the look can't be submitted
        tapItem(page.binding.iivPainting.tags())
        tapItem(onPage<SelectTagFragment>().binding.iivSelectedTag.tags())
        tap(onPage<SelectTagFragment>().binding.ivSureSelect)
        // Looked up again after the tag page closes, rather than reusing the earlier reference.
        page = onPage()
        assertFalse(page.binding.ivSure.isEnabled)
        page.binding.iivPainting.getTipView().performClick()
        // Picking a library tag restores a style so the look can be submitted again.
        pickTag()
        page = onPage()
        // a png picked in the album is uploaded as the reference
        assertFalse(page.binding.rivDrawing.isShown) // no reference yet: only the upload prompt
        tap(page.binding.tvClickUpload)
        // All media and storage read permissions are granted, so the picker goes on to the album.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
            Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The latest dialog is the upload module's chooser, opened by the tap above.
        ShadowDialog.getLatestDialog().findViewById<View>(com.evredex.lib_upload.R.id.tvSelectPhoto)!!.performClick()
        idle()
        // A 64-byte temp file, labelled image/png through the LocalMedia mimeType below.
        val png = File.createTempFile("ref", ".png").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // Calls the picker's result listener directly with one item, as a selection in the album
        // would.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { realPath = png.path; mimeType = "image/png" }))
        // gpContent becomes visible once the reference has been handled.
        waitFor { page.binding.gpContent.visibility == View.VISIBLE }
        assertTrue(page.binding.rivDrawing.isShown && !page.binding.tvClickUpload.isShown)
        // The progress bar value is submitted as creativityDegree, as the check on the figure
        // shows.
        page.binding.dpbProgress.progress = 80
        page.binding.iivLook.getInputView().setText("戴着银色面具")
        tap(page.binding.ivSure)
        waitFor { act.isFinishing }
        // data!! fails when the server holds no figure for the character.
        val figure = runBlocking { CreateRepo().getFigure(id) }.data!!
        assertEquals(80, figure.creativityDegree)
        assertTrue(figure.referenceImage!!.isNotBlank())
        assertEquals("戴着银色面具", character(id).characterFigureIntro)
    }

    @Test
    fun eachStepKeepsItsLimitsAndGenerateMarksTheFailingSteps() {
        login("13800000106")
        openWizard()
        val basic = onPage<BasicInfoFragment>().binding
        basic.inputName.getInputView().setText("一二三四五六七八九十十一")
        // Twelve characters are typed and ten are kept.
        assertEquals(10, basic.inputName.getInputView().text.toString().length)
        val age = basic.inputAge.getInputView()
        // 0 and 101 clear the field instead of being cut short, while 100 below is kept.
        for (bad in listOf("0", "101")) {
            age.setText(bad)
            assertEquals("", age.text.toString())
        }
        // With the age field empty the button stays disabled.
        assertFalse(basic.btnSure.isEnabled)
        age.setText("100")
        assertEquals("100", age.text.toString())
        // The server rejects this name, so the wizard stays on the basic page and the next
        // basicInfo call still finds it.
        basicInfo("敏感词", "100")
        waitFor { basic.errorTipName.text.toString() == "名字违规" }
        basicInfo("阿青", "100")

        val cluesPage = onPage<CluesFragment>().binding
        cluesPage.iivCall.getInputView().setText("称呼可以长到十个字以上吗")
        assertEquals(10, cluesPage.iivCall.getInputView().text.toString().length)
        clues("违禁", "旅伴")
        waitFor { cluesPage.errorTipCall.text.toString() == "称呼违规" }
        // Only the failing field shows a tip; the relation tip stays empty.
        assertEquals("", cluesPage.errorTipRelation.text.toString())
        clues("主人", "旅伴")

        val character = onPage<CharacterizationFragment>().binding
        character.iivDes.getInputView().setText("长".repeat(120))
        // 120 characters are typed and 100 are kept.
        assertEquals(100, character.iivDes.getInputView().text.toString().length)
        character.ivCharacterRandom.performClick()
        waitFor { character.ivSure.isEnabled }
        character.iivDes.getInputView().setText("违禁的过去")
        tap(character.ivSure)
        waitFor { character.errorTipDes.text.toString() == "描述违规" }
        characterization()

        val mindPage = onPage<CharacterMindFragment>().binding
        mindPage.iivPrologue.getInputView().setText("话".repeat(60))
        // 60 characters are typed and 50 are kept.
        assertEquals(50, mindPage.iivPrologue.getInputView().text.toString().length)
        mindPage.iivStyle.getTipView().performClick()
        val select = onPage<SelectTagFragment>().binding
        tap(select.tvSureAdd)
        assertEquals("请输入标签内容", lastToast())
        select.cetTag.setText("违禁")
        tap(select.tvSureAdd)
        waitFor { lastToast() == "自定义标签违规" }
        // pickTag chooses a style and returns to the mind page.
        pickTag()
        mindPage.iivPrologue.getInputView().setText("违禁的开场白")
        tap(mindPage.ivSure)
        waitFor { mindPage.errorTipPrologue.text.toString() == "描述违规" }
        // pickStyle is false because a style was already picked above.
        mind("今天去哪儿冒险？", pickStyle = false)

        // the server's generate review is stricter than the per-field check: it flags the relation
        banOnGenerate("旅伴")
        val overview = toOverview()
        tap(overview.ivCreate)
        // The clues section's error icon shows, and no other section's icon does.
        waitFor { overview.svBindingClues.findViewById<View>(R.id.ivErrorCreate)!!.visibility == View.VISIBLE }
        for (ok in listOf(overview.svBasicInfo, overview.svCharacter, overview.svCharacterMind)) {
            assertTrue(ok.findViewById<View>(R.id.ivErrorCreate)!!.visibility != View.VISIBLE)
        }
        // The clues page binding from earlier still shows the relation tip set by the generate
        // review.
        assertEquals("关系违规", cluesPage.errorTipRelation.text.toString())
        assertTrue(overview.ivCreate.isShown)
    }

    @Test
    fun backFromASectionReopenedOnTheOverviewLeavesTheWizard() {
        login("13800000107")
        openWizard()
        basicInfo("阿青", "18")
        clues("主人", "旅伴")
        characterization()
        mind("今天去哪儿冒险？")
        // Reopening basic info from the overview and pressing back there finishes the activity
        // instead of stepping back through the pages.
        tap(toOverview().svBasicInfo)
        onPage<BasicInfoFragment>()
        act.onBackPressed()
        assertTrue(act.isFinishing)
    }

    @Test
    fun theIntroVideoFillsTheScreenUndistorted() {
        login("13800000108")
        // false makes the intro animation play, and unlike openWizard this test never taps skip.
        KVUtil.put("show_create_anim", false)
        ARouterUtil.goActivity(app, "/lx_create/ui/CreateVirtualActivity")
        act = startedActivity()
        val view = act.binding.ttvOpenAnim
        // The transform depends on the view's size, so the test waits for layout first.
        waitFor { view.width > 0 && view.height > 0 }
        // Calls the player listener directly with a 1920x1080 frame size.
        act.listener.onVideoSizeChanged(VideoSize(1920, 1080))
        // the texture view already stretches the frame to its size; the transform must undo that and crop centred
        val shown = RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()).also { view.getTransform(null).mapRect(it) }
        // 1920/1080 is about 1.78; the drawn area must keep that ratio within 0.01.
        assertEquals(1920f / 1080f, shown.width() / shown.height(), 0.01f)
        assertEquals(view.width / 2f, shown.centerX(), 1f)
        assertEquals(view.height / 2f, shown.centerY(), 1f)
        // Within half a pixel, the frame covers the whole view on every side, so it is cropped,
        // never letterboxed.
        assertTrue(shown.left <= 0.5f && shown.top <= 0.5f && shown.right >= view.width - 0.5f && shown.bottom >= view.height - 0.5f)
    }

    // ---- the screens, step by step ----

    private fun openWizard() {
        // A stored false, or no value at all, marks a first visit, when the intro shows and must
        // be skipped.
        val firstVisit = !KVUtil.getBoolean("show_create_anim", false)
        ARouterUtil.goActivity(app, "/lx_create/ui/CreateVirtualActivity")
        act = startedActivity()
        if (firstVisit) act.binding.tvSkipAnim.performClick()
    }

    /**
     * run makes the binding the receiver; the helper returns whatever tap returns.
     */
    private fun basicInfo(name: String, age: String) = onPage<BasicInfoFragment>().binding.run {
        inputName.getInputView().setText(name)
        inputAge.getInputView().setText(age)
        tap(btnSure)
    }

    private fun clues(call: String, relation: String) = onPage<CluesFragment>().binding.run {
        iivCall.getInputView().setText(call)
        iivRelation.getInputView().setText(relation)
        tap(ivSure)
    }

    private fun characterization() = onPage<CharacterizationFragment>().binding.run {
        val before = iivDes.getInputView().text.toString()
        ivCharacterRandom.performClick()
        // Waits for new, non-blank text that differs from before, so the old text is never taken
        // for the random result.
        waitFor { ivSure.isEnabled && iivDes.getInputView().text.toString().let { it.isNotBlank() && it != before } }
        tap(ivSure)
    }

    private fun mind(prolog: String, pickStyle: Boolean = true) {
        val page = onPage<CharacterMindFragment>().binding
        page.iivPrologue.getInputView().setText(prolog)
        if (pickStyle) {
            page.iivStyle.getTipView().performClick()
            pickTag()
        }
        // onPage waits again until the mind page is visible after the tag page closes.
        tap(onPage<CharacterMindFragment>().binding.ivSure)
    }

    /**
     * Waits until the create button is shown, so callers can tap it at once.
     */
    private fun toOverview() = onPage<InputProgressFragment>().binding.also { p -> waitFor { p.ivCreate.isShown } }

    private fun createFromOverview() = tap(toOverview().ivCreate)

    private fun look(text: String) {
        val page = onPage<CharacterCreateLookFragment>().binding
        page.iivLook.getInputView().setText(text)
        page.iivPainting.getTipView().performClick()
        pickTag()
        tap(onPage<CharacterCreateLookFragment>().binding.ivSure)
    }

    /** Picks the first tag of the library on the tag page and confirms. */
    private fun pickTag() {
        val page = onPage<SelectTagFragment>().binding
        tapItem(page.iivTag.tags())
        tap(page.ivSureSelect)
    }

    /** Taps a tag chip (the adapter drops taps closer than 300 ms). */
    private fun tapItem(list: RecyclerView, position: Int = 0) {
        // Waits until the item at that position has been laid out.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        // A real sleep of 350 ms leaves a margin over the adapter's 300 ms window.
        Thread.sleep(350)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun InfoInputView.tags(): RecyclerView = findViewById(R.id.rvTag)!!

    // ---- helpers ----

    /** Adds a word to the stand-in's review list (until StubServer offers a hook for it, through its private fields). */
    private fun banOnGenerate(word: String) {
        // Reads StubServer's private servers map by reflection; the entry for this test's port is
        // a Pair whose second value is the backend.
        val servers = StubServer::class.java.getDeclaredField("servers").apply { isAccessible = true }.get(StubServer) as Map<*, *>
        val backend = (servers[port] as Pair<*, *>).second!!
        val banned = backend.javaClass.getDeclaredField("banned").apply { isAccessible = true }
        // Replaces the backend's banned list with a new list that adds the word.
        banned.set(backend, (banned.get(backend) as List<*>) + word)
    }

    /**
     * ARouter resolves the service registered at /create/service; the cast fails if that path
     * holds another type.
     */
    private fun provider() = ARouter.getInstance().build("/create/service").navigation() as ICreateProvider

    /**
     * Creates 阿青, sex 2, age 18, the values the edit test expects to find unchanged; data!! is the
     * new character's id.
     */
    private fun ownCharacter(): Int = runBlocking {
        CreateRepo().generate(CreateRequestInfo("阿青", 2, 18, "主人", "旅伴", "一位旅人", prolog = "你好"))
    }.data!!

    /**
     * Reads the character back through CreateApi, passing 1 as the second argument.
     */
    private fun character(id: Int): CreateVirtualInfo =
        runBlocking { RetrofitManager.getService(CreateApi::class.java).getVirtualInfo(id.toString(), "1") }.data!!

    private fun tap(v: View) {
        // Fails with the view's resource entry name when the view is disabled, so no tap goes to a
        // button the page has not enabled.
        assertTrue("${v.resources.getResourceEntryName(v.id)} is enabled", v.isEnabled)
        v.performClick()
    }

    /** Waits while fake time runs on (animations, delayed posts) and the network works. */
    private fun waitFor(done: () -> Boolean) = waitUntil(20_000) {
        // idleFor moves the looper clock 100 ms ahead, running animations and delayed posts that
        // fall due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private inline fun <reified F : Fragment> onPage(): F {
        waitFor { act.supportFragmentManager.fragments.any { it is F && it.isVisible } }
        // single() throws when two instances of the page exist, so a leftover fragment fails the
        // test.
        return act.supportFragmentManager.fragments.filterIsInstance<F>().single()
    }
}
