package com.evredex.lib_common.widget.recyclerView

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Makes a horizontal RecyclerView snap card by card and shrinks the cards by their distance from
 * the centre (the centred card at full size, its neighbours at 90%).
 */
class CardScaleHelper {

    private var recyclerView: RecyclerView? = null
    private var currentItemPos = 0
    private val minScale = 0.9f

    fun attachToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                updateScale()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager ?: return
                    snapHelper.findSnapView(layoutManager)?.let {
                        currentItemPos = layoutManager.getPosition(it)
                    }
                }
            }
        })
        recyclerView.post { updateScale() }
    }

    /**
     * Records the card the caller has scrolled to.
     */
    fun setCurrentItemPos(currentItemPos: Int) {
        this.currentItemPos = currentItemPos
        recyclerView?.post { updateScale() }
    }

    private fun updateScale() {
        val rv = recyclerView ?: return
        val center = rv.width / 2f
        for (i in 0 until rv.childCount) {
            val child = rv.getChildAt(i)
            val childCenter = (child.left + child.right) / 2f
            val fraction = (abs(center - childCenter) / child.width.coerceAtLeast(1)).coerceAtMost(1f)
            val scale = 1f - (1f - minScale) * fraction
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
