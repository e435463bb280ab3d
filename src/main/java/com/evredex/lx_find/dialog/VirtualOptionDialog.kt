/*
 * Shows a small option sheet whose report button closes the sheet and then runs the caller's
 * clickReport callback, while cancel only closes it.
 */
package com.evredex.lx_find.dialog

import android.content.Context
import android.widget.TextView
import com.evredex.lib_common.base.BaseDialog
import com.evredex.lx_find.R

class VirtualOptionDialog(ctx: Context, private val clickReport: () -> Unit) : BaseDialog(ctx, isHorizontalShow = true, isIntercept = false) {
    override fun getResId(): Int {
        return R.layout.dialog_open_report
    }

    override fun initView() {
        mContentView.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }
        mContentView.findViewById<TextView>(R.id.tvReport)!!.setOnClickListener {
            // The sheet is dismissed before the callback runs, so whatever the callback opens does
            // not appear over this sheet.
            dismiss()
            clickReport()
        }
    }

    override fun initData() {

    }


}
