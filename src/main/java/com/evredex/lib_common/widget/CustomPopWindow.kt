package com.evredex.lib_common.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * PopupWindow built through PopupWindowBuilder.
 */
class CustomPopWindow private constructor(private val context: Context) {

    private var popupWindow: PopupWindow? = null
    private var contentView: View? = null
    private var layoutRes = 0
    private var touchable = true
    private var outsideTouchDismiss = true

    private fun build(): CustomPopWindow {
        val view = contentView ?: LayoutInflater.from(context).inflate(layoutRes, null)
        contentView = view
        popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isTouchable = touchable
            isFocusable = outsideTouchDismiss
            isOutsideTouchable = outsideTouchDismiss
            setBackgroundDrawable(ColorDrawable(0))
        }
        return this
    }

    /**
     * Shows the popup centred horizontally on the anchor, just above it.
     */
    fun showAtViewCenter(anchor: View): CustomPopWindow {
        val view = contentView ?: return this
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val xOff = (anchor.width - view.measuredWidth) / 2
        val yOff = -(anchor.height + view.measuredHeight)
        popupWindow?.showAsDropDown(anchor, xOff, yOff)
        return this
    }

    fun dismiss() {
        popupWindow?.dismiss()
    }

    class PopupWindowBuilder(context: Context) {
        private val customPopWindow = CustomPopWindow(context)

        fun setView(layoutRes: Int): PopupWindowBuilder {
            customPopWindow.layoutRes = layoutRes
            customPopWindow.contentView = null
            return this
        }

        fun setTouchable(touchable: Boolean): PopupWindowBuilder {
            customPopWindow.touchable = touchable
            return this
        }

        /**
         * True closes the popup on a touch outside it.
         */
        fun enableOutsideTouchableDissmiss(dismiss: Boolean): PopupWindowBuilder {
            customPopWindow.outsideTouchDismiss = dismiss
            return this
        }

        fun create(): CustomPopWindow = customPopWindow.build()
    }
}
