/*
 * Shows or hides two border images on a NestedScrollView to hint at content above or below. The
 * borders are set once after layout, then on each scroll by whether the view is at its bottom, at
 * its top, or in between.
 */
package com.evredex.lx_create

import android.widget.ImageView
import androidx.core.widget.NestedScrollView
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible

class CreateScrollListener(private val scrollView: NestedScrollView, private val topBorder: ImageView,private val bottomBorder:ImageView,) :
    NestedScrollView.OnScrollChangeListener {

    init {
        scrollView.post {
            topBorder.gone()
            bottomBorder.visibility(scrollView.canScrollVertically(1))
        }
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The view counts as at the bottom when the child's bottom is at most height plus scrollY,
        // e.g. child bottom 1200, height 800, scrollY 400.
        if (v.getChildAt(0).bottom <= v.height + v.scrollY) {
            // 滑动底部
            bottomBorder.gone()
            topBorder.visibility(v.canScrollVertically(-1))

        } else if (v.scrollY == 0) {
            // 滑动顶部
            topBorder.gone()
            bottomBorder.visibility(v.canScrollVertically(1))
        } else {
            // 滑动中
            topBorder.visible()
            bottomBorder.visible()
        }
    }
}
