/*
 * Builds a CustomDialog through its Builder in one of three layouts, shows it at once and returns
 * it so the caller can dismiss it later. The layouts are: two buttons with a title and message,
 * two buttons with only a title, and one positive button plus a bottom button. All buttons, text
 * and click listeners come from the caller, and nullable values are passed on to the builder
 * unchanged.
 */
package com.evredex.lib_common.util

import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import com.evredex.lib_common.widget.CustomDialog

object DialogUtil {

    /**
     * 两个按钮公共弹窗
     */
    fun showCommonTipDialog(
        context: Context,
        title: String,
        content: String? = null,
        msgGravity: Int = Gravity.CENTER,
        negativeText: String?,
        positiveText: String?,
        negativeListener: DialogInterface.OnClickListener?,
        positiveListener: DialogInterface.OnClickListener?
    ): CustomDialog {
        // The message gravity defaults to centered. The content may be null, in which case null is
        // passed on to setMessage.
        val customDialog =
            CustomDialog.Builder(context)
                .setTitle(title)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .setMsgGravity(msgGravity)
                .setMessage(content)
                .create()
        // The dialog is shown before it is returned, so the caller always receives a dialog that
        // is already visible.
        customDialog.show()
        return customDialog
    }

    /**
     * 无内容公共弹窗
     */
    fun showNoContentDialog(
        context: Context,
        title: String? = null,
        negativeText: String?,
        positiveText: String?,
        negativeListener: DialogInterface.OnClickListener?,
        positiveListener: DialogInterface.OnClickListener?
    ): CustomDialog {
        // This variant never calls setMessage, and the title defaults to null.
        val customDialog =
            CustomDialog.Builder(context)
                .setNegativeButton(negativeText, negativeListener)
                .setPositiveButton(positiveText, positiveListener)
                .setTitle(title)
                .create()
        customDialog.show()
        return customDialog
    }

    /**
     * 底部加按钮弹窗
     */
    fun showBottomButtonTipDialog(
        context: Context,
        title: String,
        content: String? = null,
        positiveText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        bottomText: String,
        bottomButtonClick: DialogInterface.OnClickListener?
    ): CustomDialog {
        // This variant has no negative button; bottomText must be non-null, unlike the other
        // button texts.
        val customDialog =
            CustomDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(positiveText, positiveListener)
                .setBottomButtonText(bottomText, bottomButtonClick)
                .setMessage(content)
                .create()
        customDialog.show()
        return customDialog
    }

}
