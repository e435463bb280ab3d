/*
 * Base DialogFragment that inflates a ViewBinding through the subclass's bindingInflater, then
 * calls initView and then initData. In onStart it sizes and places the dialog window from
 * overridable hooks: width ratio, full height, gravity, horizontal padding and cancelability. The
 * defaults give a full-width, wrap-height, bottom-aligned dialog that cannot be cancelled.
 */
package com.evredex.lib_common.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.evredex.lib_common.R
import com.evredex.lib_common.ext.displayWidth

abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    private lateinit var _binding: ViewBinding
    /**
     * The cast is unchecked. Reading binding before onCreateView throws, because _binding is
     * lateinit.
     */
    protected val binding: VB get() = _binding as VB

    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title bar is removed before content is set, so it takes no space in the window.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        _binding = bindingInflater.invoke(inflater, container, false)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    protected open fun initView() { }

    protected open fun initData() {}

    /**
     * The window attributes are applied again on every start. For example, a 1080 px display with
     * getWidthRatio() 0.8 gives a width of 864 px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.decorView.setPadding(getHorizontalPadding(), 0, getHorizontalPadding(), 0)
            val layoutParams = window.attributes
            layoutParams.width = (window.context.displayWidth() * getWidthRatio()).toInt()
            layoutParams.height = if (isFullHeight()) WindowManager.LayoutParams.MATCH_PARENT
            else WindowManager.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = getGravity()
            layoutParams.windowAnimations = R.style.dialog_anim_bottom
            window.attributes = layoutParams
            // An empty ColorDrawable replaces the default window background, so only the layout
            // draws a background.
            window.setBackgroundDrawable(ColorDrawable());
            // Both back-press cancelling and outside-touch cancelling follow isCancelDialog().
            // With the default false, neither dismisses the dialog.
            isCancelable = isCancelDialog()
        }
        dialog?.setCanceledOnTouchOutside(isCancelDialog())
    }

    protected open fun isCancelDialog(): Boolean {
        return false
    }

    protected open fun getHorizontalPadding(): Int {
        return 0
    }

    protected open fun getWidthRatio(): Float {
        return 1f
    }

    protected open fun isFullHeight(): Boolean {
        return false
    }

    @Suppress("WrongConstant")
    protected open fun getGravity(): Int {
        return Gravity.BOTTOM
    }
}
