/*
 * Shows a delete confirmation dialog whose confirm button runs the optional clickDelete callback
 * and then dismisses, while cancel only dismisses.
 */
package com.evredex.lx_find.dialog

import android.content.Context
import android.widget.TextView

import com.evredex.lib_common.base.BaseDialog
import com.evredex.lx_find.R

class TipDelVirtualDialog(private val ctx: Context, private val clickDelete: (() -> Unit)? = null) :
    BaseDialog(ctx, true, false) {
    override fun getResId(): Int = R.layout.dialog_tip_del_virtual

    override fun initView() {
        val rootView = mContentView
        // Views are looked up on mContentView, and !! throws if dialog_tip_del_virtual lacks
        // either id.
        val tvSureDelete = rootView.findViewById<TextView>(R.id.tvSureDelete)!!
        val tvCancel = rootView.findViewById<TextView>(R.id.tvCancel)!!
        tvSureDelete.setOnClickListener {
            clickDelete?.invoke()
            dismiss()
        }
        tvCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun initData() {
    }
}
