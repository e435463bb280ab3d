// Stand-in for zhpan's BannerViewPager (not served by any registry): a ViewPager2 that pages the adapter's items and turns them over on its own.
package com.zhpan.bannerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

class BannerViewPager<T> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** Called with the tapped page's view and its position in the data. */
    fun interface OnPageClickListener {
        fun onPageClick(clickedView: View, position: Int)
    }

    private val viewPager = ViewPager2(context)
    private var pageClickListener: OnPageClickListener? = null
    private var isCreated = false
    private var isResumed = true
    private val interval = 3000L

    private val turnPage = object : Runnable {
        override fun run() {
            val count = adapter?.itemCount ?: 0
            if (count > 1) {
                val next = (viewPager.currentItem + 1) % count
                viewPager.setCurrentItem(next, next != 0)
            }
            postDelayed(this, interval)
        }
    }

    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_RESUME -> { isResumed = true; startLoop() }
                Lifecycle.Event.ON_PAUSE -> { isResumed = false; stopLoop() }
                Lifecycle.Event.ON_DESTROY -> { stopLoop(); source.lifecycle.removeObserver(this) }
                else -> {}
            }
        }
    }

    var adapter: BaseBannerAdapter<T>? = null
        set(value) {
            field = value
            value?.pageClickListener = pageClickListener
            if (isCreated) viewPager.adapter = value
        }

    /** The items last given to refreshData (empty before). */
    val data: List<T>
        get() = adapter?.data ?: emptyList()

    init {
        addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    /** Pauses the turning of pages while lifecycle's owner is paused, and stops it when destroyed. */
    fun registerLifecycleObserver(lifecycle: Lifecycle) = apply {
        lifecycle.addObserver(lifecycleObserver)
    }

    fun setOnPageClickListener(listener: OnPageClickListener?) = apply {
        pageClickListener = listener
        adapter?.pageClickListener = listener
    }

    /** Puts the adapter in the pager; call after the adapter is set. */
    fun create() = apply {
        val bannerAdapter = adapter ?: throw NullPointerException("You must set adapter for BannerViewPager")
        viewPager.adapter = bannerAdapter
        isCreated = true
        startLoop()
    }

    /** Shows list from its first page. */
    fun refreshData(list: List<T>?) {
        adapter?.setData(list)
        if (isCreated) {
            viewPager.setCurrentItem(0, false)
            startLoop()
        }
    }

    private fun startLoop() {
        stopLoop()
        if (isCreated && isResumed && isAttachedToWindow && (adapter?.itemCount ?: 0) > 1) postDelayed(turnPage, interval)
    }

    private fun stopLoop() {
        removeCallbacks(turnPage)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startLoop()
    }

    override fun onDetachedFromWindow() {
        stopLoop()
        super.onDetachedFromWindow()
    }
}
