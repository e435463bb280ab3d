package com.evredex.lib_common.widget.bottomsheet

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import androidx.core.graphics.ColorUtils
import com.evredex.lib_common.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet fragment with rounded top corners and a peek height. Subclasses follow the drag
 * through onSheetSlide; with animateStatusBar the status bar fades to getStatusBarColor as the
 * sheet expands.
 */
open class SuperBottomSheetFragment : BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.superBottomSheetDialog)

    override fun onStart() {
        super.onStart()
        val sheetDialog = dialog as? BottomSheetDialog ?: return
        val sheet = sheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return
        val radius = getCornerRadius()
        sheet.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadii = floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
        }
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.peekHeight = getPeekHeight()
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                if (animateStatusBar()) {
                    sheetDialog.window?.statusBarColor = ColorUtils.blendARGB(
                        Color.TRANSPARENT, getStatusBarColor(), slideOffset.coerceIn(0f, 1f)
                    )
                }
                onSheetSlide(bottomSheet, slideOffset)
            }
        })
    }

    /**
     * Dismisses and completes the removal right away instead of on the next frame.
     */
    fun dismissNow() {
        dismiss()
        parentFragmentManager.executePendingTransactions()
    }

    open fun getCornerRadius(): Float =
        context?.resources?.getDimension(R.dimen.super_bottom_sheet_radius) ?: 0f

    open fun getPeekHeight(): Int =
        context?.resources?.getDimensionPixelSize(R.dimen.super_bottom_sheet_peek_height) ?: 0

    open fun animateStatusBar(): Boolean = false

    open fun getStatusBarColor(): Int = Color.TRANSPARENT

    /**
     * slideOffset runs from -1 (hidden) through 0 (peek) to 1 (expanded).
     */
    open fun onSheetSlide(bottomSheet: View, slideOffset: Float) {}
}
