/*
 * Keeps at most one loading dialog in a shared field: showLoadingDialog builds a fresh dialog from
 * the common layout with a transparent window background and shows it, and dismissLoadingDialog
 * closes whichever dialog the field last held.
 */
package com.evredex.lib_common.util

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.evredex.lib_common.R

/**
 * @description: 加载框
 */
object LoadingViewUtil {

    private var dialog: AlertDialog? = null

    fun showLoadingDialog(context: Context, isCancel: Boolean) {
        val isActivity = context is Activity
        if (isActivity && (context as Activity).isFinishing) {
            return
        }
        val builder = AlertDialog.Builder(context)
        val view: View = LayoutInflater.from(context).inflate(R.layout.common_loading_dialog, null)
        builder.setView(view)
        builder.setCancelable(isCancel)
        // Replaces the held reference on every call; dismissLoadingDialog acts only on the dialog
        // stored here.
        dialog = builder.create()
        if (dialog?.window == null) {
            return
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.let {
            if (!it.isShowing) {
                // Only an Activity context whose window has a token and that is not finishing gets
                // the dialog shown; for any other context it is built and stored but never
                // displayed.
                if (isActivity) {
                    val window = (context as Activity).window
                    window?.let { win ->
                        if (win.attributes != null && win.attributes?.token != null && !context.isFinishing) {
                            it.show()
                        }
                    }
                }
            }
        }
    }

    fun dismissLoadingDialog() {
        dialog?.let {
            // A dialog that is not showing is left in the field rather than cleared.
            if (it.isShowing) {
                dialog?.dismiss()
                dialog = null
            }
        }
    }

}
