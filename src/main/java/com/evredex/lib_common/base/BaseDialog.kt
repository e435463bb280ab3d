package com.evredex.lib_common.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.evredex.lib_common.R

/**
 * Plain dialog over the layout getResId. The view is inflated in onCreate (at the first show), so
 * mContentView, initView and initData see a fully built subclass.
 * @param isOutTouch whether a touch outside closes the dialog
 * @param isIntercept whether the back key is intercepted (true: back does not close it)
 * @param isHorizontalShow whether the dialog spans the screen width at the bottom (otherwise it is
 * centred at its own width)
 */
abstract class BaseDialog(
    context: Context,
    private val isOutTouch: Boolean = false,
    private val isIntercept: Boolean = true,
    private val isHorizontalShow: Boolean = false
) : Dialog(context, R.style.Dialog) {

    lateinit var mContentView: View

    abstract fun getResId(): Int

    abstract fun initView()

    open fun initData() {}

    /**
     * Whether the dialog slides in from the bottom.
     */
    open fun isNeedAnim(): Boolean = true

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (!isIntercept) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContentView = LayoutInflater.from(context).inflate(getResId(), null)
        setContentView(mContentView)
        setCancelable(!isIntercept)
        setCanceledOnTouchOutside(isOutTouch)
        window?.let { window ->
            val params = window.attributes
            if (isHorizontalShow) {
                params.width = WindowManager.LayoutParams.MATCH_PARENT
                params.gravity = Gravity.BOTTOM
            } else {
                params.width = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (isNeedAnim()) {
                params.windowAnimations = R.style.dialog_anim_bottom
            }
            window.attributes = params
        }
        initView()
        initData()
    }
}
