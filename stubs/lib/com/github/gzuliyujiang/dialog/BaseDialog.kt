// Stand-in for AndroidPicker's BaseDialog (not served by any registry): a Dialog built from createContentView, then initView and initData.
package com.github.gzuliyujiang.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View

abstract class BaseDialog(protected val activity: Activity) : Dialog(activity) {

    /** The dialog's content; called once, when the dialog is first shown. */
    protected abstract fun createContentView(): View

    /** Called after the content view is set; wire the views here. */
    protected open fun initView() {}

    /** Called after initView; fill the views here. */
    protected open fun initData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setContentView(createContentView())
        initView()
        initData()
    }

    /** Sets the window's gravity (e.g. Gravity.BOTTOM). */
    fun setGravity(gravity: Int) {
        window?.setGravity(gravity)
    }

    /** Sets the window's width and height (px or a LayoutParams constant). */
    fun setLayout(width: Int, height: Int) {
        window?.setLayout(width, height)
    }

    /** Dismisses if showing, ignoring a window that has already gone. */
    fun dismissSafe() {
        if (!isShowing) return
        try {
            dismiss()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
