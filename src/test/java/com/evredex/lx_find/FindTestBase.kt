package com.evredex.lx_find

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lx_create.data.CreateRequestInfo
import com.evredex.lx_create.repo.CreateRepo
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.ui.SingleVirtualActivity
import com.evredex.lx_find.ui.VirtualFragment
import com.evredex.lx_find.ui.VirtualInfoDialogFragment
import com.evredex.lx_find.ui.skin.RandomSkinActivity
import com.evredex.lx_find.ui.skin.SkinDetailActivity
import com.evredex.lx_find.widget.ChatRecyclerView
import com.evredex.test.AppTest
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Helpers shared by the lx_find tests: open screens as the app does, and read what the stand-in holds. */
abstract class FindTestBase : AppTest() {

    val api: FindApi get() = RetrofitManager.getService(FindApi::class.java)

    /** Waits while fake time runs on (animations, delayed posts) and the network works. */
    fun waitFor(ms: Long = 20_000, done: () -> Boolean) = waitUntil(ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** The card on screen: the one page the pager keeps resumed. */
    fun Fragment.currentCard(): VirtualFragment {
        waitFor { childFragmentManager.fragments.any { it is VirtualFragment && it.isResumed } }
        return childFragmentManager.fragments.filterIsInstance<VirtualFragment>().first { it.isResumed }
    }

    fun logout() = ServiceFactory.getInstance().getService().removeAllInfo()

    fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** A view showing [text] in any window on screen (activities, dialogs, popups). */
    @Suppress("UNCHECKED_CAST")
    fun shown(text: String): View {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val roots = global.getDeclaredField("mViews").apply { isAccessible = true }
            .get(global.getMethod("getInstance").invoke(null)) as List<View>
        return roots.reversed().firstNotNullOf { root ->
            ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }
                .firstOrNull { (it as? TextView)?.text?.toString() == text }
        }
    }

    fun VirtualFragment.name(): String = binding.inputLayout.findViewById<TextView>(R.id.tvCharacterName)!!.text.toString()

    fun VirtualFragment.messages(): List<IChatData> = binding.chatRecyclerView.getCurData()

    /** The single-character page, opened by its route with the extras its callers pass. */
    fun single(characterId: Int, name: String = "", created: Boolean = false): SingleVirtualActivity {
        ARouter.getInstance().build("/lx_find/ui/SingleVirtualActivity").withInt("character_id", characterId)
            .withString("character_name", name).withBoolean("is_create_character", created)
            .withBoolean("is_need_create_figure", created).navigation(app)
        return startedActivity()
    }

    fun FragmentActivity.card(): VirtualFragment {
        waitFor { supportFragmentManager.fragments.any { it is VirtualFragment && it.isResumed } }
        return supportFragmentManager.fragments.filterIsInstance<VirtualFragment>().first()
    }

    /** Types into the chat input and taps send. */
    fun VirtualFragment.send(text: String) {
        binding.inputLayout.findViewById<TextView>(R.id.etInput)!!.text = text
        binding.inputLayout.findViewById<View>(R.id.ivInputSend)!!.performClick()
    }

    fun ChatRecyclerView.tapItem(position: Int, childId: Int = 0) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        Thread.sleep(350)
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (childId == 0) item else item.findViewById<View>(childId)!!).performClick()
    }

    fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.tapRow(position: Int) {
        val item = row(position)
        Thread.sleep(550)
        item.performClick()
    }

    /** The id of a seeded system character, found in the feed by its name. */
    fun charId(name: String): Int = runBlocking {
        api.getHotRecommend(json("""{"page":"1","size":"50","waterfallCategoryId":"0"}"""))
    }.data!!.result.first { it.characterName == name }.characterId

    /** A character the logged-in member made, through lx_create's repo. */
    fun ownCharacter(name: String = "阿青"): Int = runBlocking {
        CreateRepo().generate(CreateRequestInfo(name, 2, 18, "主人", "旅伴", "一位旅人", prolog = "你好，我是$name"))
    }.data!!

    /** The info sheet, opened as the chat bar's name does. */
    fun VirtualFragment.openInfo(): VirtualInfoDialogFragment {
        binding.inputLayout.findViewById<View>(R.id.llCharacterName)!!.performClick()
        waitFor { (childFragmentManager.findFragmentByTag("VirtualInfoTag") as? VirtualInfoDialogFragment)?.view != null }
        return childFragmentManager.findFragmentByTag("VirtualInfoTag") as VirtualInfoDialogFragment
    }

    /** A friend's random skin, drawn as the chat bar's skin button does; the page of the skin it got. */
    fun VirtualFragment.drawSkin(): SkinDetailActivity {
        binding.inputLayout.findViewById<View>(R.id.ivGetSkin)!!.performClick()
        val draw = Robolectric.buildActivity(RandomSkinActivity::class.java, nextStarted()).create()
        // Its three columns scroll on every frame for ever, past which Robolectric's clock cannot idle: they are
        // taken off the screen before it is shown (the draw itself does not use them).
        draw.get().binding.run { listOf(arvLeft, arvCenter, arvRight).forEach { (it.parent as ViewGroup).removeView(it) } }
        draw.start().resume().visible()
        Thread.sleep(850)
        draw.get().binding.ivOpenSkin.performClick()
        return Robolectric.buildActivity(SkinDetailActivity::class.java, nextStarted()).setup().get()
    }

    fun info(id: Int): VirtualInfo = runBlocking { api.getVirtualFigure(id.toString(), "1") }.data!!

    fun json(s: String) = s.toRequestBody("application/json; charset=utf-8".toMediaType())
}
