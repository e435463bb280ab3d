/*
 * A FrameLayout that asks its parent to stop intercepting touches when a gesture starts here and
 * lifts that request when it ends, so an enclosing scrolling container does not take gestures from
 * this view's children.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class CampaignRootView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        ev?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    // Sent on every touch-down, so each new gesture claims the touch stream again.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Only the parent's interception changes; this view's own interception is left to
        // FrameLayout.
        return super.onInterceptTouchEvent(ev)
    }
}
