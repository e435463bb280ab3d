/*
 * Reports the keyboard height to one KeyboardHeightObserver. start shows the popup once the decor
 * view has a window token, and from then on the popup's layout listener recomputes the height
 * after every layout. The observer hears only changes. close clears the observer before
 * dismissing, so a late layout notifies no one.
 */
package com.evredex.lib_common.util.keyboard

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard with an invisible, zero-width popup that resizes with the input
 * window: the keyboard height is the screen height minus the visible bottom of the popup.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private var observer: KeyboardHeightObserver? = null
    private val popupView = View(activity)
    private var lastHeight = -1

    init {
        contentView = popupView
        // ADJUST_RESIZE shrinks the popup's window above the keyboard, which is what moves the
        // visible frame's bottom. Width 0 and a transparent background keep it from covering or
        // drawing anything.
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener { handleLayout() }
    }

    /**
     * Shows the measuring popup once the activity's window can host it.
     */
    fun start() {
        val parent = activity.window.decorView
        if (!isShowing) {
            parent.post {
                // Checked again inside the post, because by then the popup may already be showing,
                // or the activity may be finishing or not yet attached to a window.
                if (!isShowing && parent.windowToken != null && !activity.isFinishing) {
                    showAtLocation(parent, Gravity.NO_GRAVITY, 0, 0)
                }
            }
        }
    }

    fun close() {
        observer = null
        dismiss()
    }

    fun setKeyboardHeightObserver(observer: KeyboardHeightObserver?) {
        this.observer = observer
    }

    private fun handleLayout() {
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = activity.resources.displayMetrics.heightPixels
        // With heightPixels 2000 and a visible bottom of 1200, the height is 800. coerceAtLeast
        // turns a bottom past heightPixels, e.g. 2040, into 0 rather than -40.
        val keyboardHeight = (screenHeight - rect.bottom).coerceAtLeast(0)
        // lastHeight starts at -1, so the first layout always reports, even a height of 0.
        if (keyboardHeight != lastHeight) {
            lastHeight = keyboardHeight
            observer?.onKeyboardHeightChanged(keyboardHeight, activity.resources.configuration.orientation)
        }
    }
}
