/*
 * Wraps a Material BottomSheetDialog whose content view and layout params come from subclass
 * hooks. The hooks are read once, at construction. show() opens the sheet fully expanded and not
 * draggable. Dismiss and show events are sent to overridable callbacks.
 */
package com.evredex.lib_common.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evredex.lib_common.R

abstract class BaseBottomSheetDialog(
    private val ctx: Context,
    themeStyle: Int = R.style.BottomSheetDialogBgStyle
) {

    private val bottomDialog = BottomSheetDialog(ctx, themeStyle)

    /**
     * Runs during the base constructor, before subclass property initializers. getContentView and
     * getContentParams overrides must not read subclass properties.
     */
    init {
        val contentView = getContentView(ctx)
        val contentParams = getContentParams()
        bottomDialog.setContentView(contentView, contentParams)

        bottomDialog.setOnDismissListener {
            onDismissAction()
        }

        bottomDialog.setOnShowListener {
            onShowAction()
        }
    }

    abstract fun getContentView(context: Context): View

    open fun getContentParams(): ViewGroup.LayoutParams {
        return ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    open fun onDismissAction() {}

    open fun onShowAction() {}

    /**
     * Expanded state, no dragging and the no-limits window flag are set again on every call. The
     * isShowing check makes a repeated call leave an open sheet as it is.
     */
    fun show() {
        with(bottomDialog.behavior) {
            state = BottomSheetBehavior.STATE_EXPANDED
            isDraggable = false
        }
        bottomDialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        if (!bottomDialog.isShowing) {
            bottomDialog.show()
        }
    }

    fun dismiss() {
        bottomDialog.dismiss()
    }
}
