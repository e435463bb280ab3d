/*
 * Constraint layout that, after it is laid out, adds the system navigation bar height to its
 * existing bottom padding when it detects a navigation bar.
 */
package com.evredex.lib_common.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * 底部追加导航栏高度的内边距
 */
class NavHeightPaddingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    init {
        // Posting defers the work until the view is attached, when its display and visible window
        // frame are available.
        this.post {
            val navHeight = getNavHeight()
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + navHeight)
        }
    }

    private fun getNavHeight(): Int {
        var navHeight = 0
        val metrics = DisplayMetrics()
        display.getRealMetrics(metrics)
        val tempRect = Rect()
        getWindowVisibleDisplayFrame(tempRect)  //像素是可以直接计算的
        // For example, a real height of 2400 px with a visible bottom of 2274 px counts as a
        // navigation bar, while equal values leave the height at zero.
        if (metrics.heightPixels != tempRect.bottom) { //有导航栏
            val resources = context.resources
            val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                navHeight = resources.getDimensionPixelSize(resourceId)

            }
        }

        return navHeight
    }
}
