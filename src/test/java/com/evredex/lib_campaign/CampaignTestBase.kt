/*
 * Gives the story tests view helpers on top of AppTest, all running against Robolectric's paused
 * main looper, so anything that waits on layout or delayed posts advances it through tick. A
 * recursive type search over a view tree is the base that the text readers and clickText build on.
 * The RecyclerView click, the dialog lookup by tag and the next-activity peek cover how the tests
 * drive and inspect screens.
 */
package com.evredex.lib_campaign

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.evredex.test.AppTest
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** What the story tests share: view lookups. */
abstract class CampaignTestBase : AppTest() {

    /** Runs the main looper for [ms] of its clock (animations, delayed posts). */
    fun tick(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth first, the receiver before its children in child order; the receiver itself is
     * included when it is an instance of cls.
     */
    fun <T : View> View.all(cls: Class<T>): List<T> = buildList {
        if (cls.isInstance(this@all)) add(cls.cast(this@all)!!)
        if (this@all is ViewGroup) (0 until childCount).forEach { addAll(getChildAt(it).all(cls)) }
    }

    /**
     * Keeps only views whose isShown is true, which needs the view and every ancestor visible, so
     * text in hidden parts of a tree is left out.
     */
    fun View.texts() = all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

    fun RecyclerView.clickItem(pos: Int) {
        Thread.sleep(900) // item clicks are throttled to one per 800 ms, app-wide
        scrollToPosition(pos)
        tick(50) // a layout pass
        // The holder is null when the position has not been laid out, and the !! then fails the
        // test here.
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /**
     * The cast is unchecked, so a wrong D surfaces later at the caller as a ClassCastException; a
     * missing tag gives null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <D : DialogFragment> FragmentActivity.dialog(tag: String): D? =
        supportFragmentManager.findFragmentByTag(tag) as D?

    fun latestDialogTexts(): List<String> = ShadowDialog.getLatestDialog()!!.window!!.decorView.texts()

    /**
     * Matches the exact full text whether or not the view is shown; first throws when nothing
     * matches.
     */
    fun clickText(root: View, text: String) = root.all(TextView::class.java).first { it.text.toString() == text }.performClick()

    /**
     * Peeks without consuming the intent, so a later startedActivity call can still open that
     * activity.
     */
    fun nextActivityName(): String? = shadowOf(app).peekNextStartedActivity()?.component?.className
}
