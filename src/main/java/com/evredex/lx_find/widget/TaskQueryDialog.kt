/*
 * Shows a dialog with one input row per parameter in needParams, enables submit only after every
 * row has content, and passes a rebuilt NeedParams back through the callback. initView wires the
 * close and submit views, then addParams fills llFillParams with FillParamsView rows. Each row's
 * afterFillParams callback recomputes mCanSubmit and the submit view's selected state. On submit,
 * getRequestParams reads the rows back in child order and combines them with the original taskId,
 * taskName and queryId.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.evredex.lib_common.base.BaseDialog
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.NeedParams
import com.evredex.lx_find.bean.ParamBean

class TaskQueryDialog(
    val mContext: Context,
    val needParams: NeedParams?,
    val newQueryParamsData: ((needParams: NeedParams) -> Unit)? = null,
) :
    BaseDialog(mContext) {

    private lateinit var llFillParams: LinearLayout
    private lateinit var ivClose: ImageView
    private lateinit var tvSubmit: TextView
    /**
     * Starts false, so tapping submit does nothing until a row reports a fill and checkCanSubmit
     * passes. With no params there are no rows, no callback ever fires, and it stays false.
     */
    private var mCanSubmit: Boolean = false

    override fun getResId(): Int {
        return R.layout.dialog_task_query
    }

    override fun initView() {
        llFillParams = mContentView.findViewById(R.id.llParams)!!
        ivClose = mContentView.findViewById(R.id.ivClose)!!
        tvSubmit = mContentView.findViewById(R.id.tvSure)!!
        ivClose.setOnClickListener {
            dismiss()
        }
        tvSubmit.setOnClickListener {
            if(mCanSubmit){
                needParams?.let {
                    val needParams = NeedParams(
                        taskId = it.taskId,
                        taskName = it.taskName,
                        queryId = it.queryId,
                        params = getRequestParams()
                    )
                    newQueryParamsData?.invoke(needParams)
                }
                // Closes the dialog on any submit that passes the mCanSubmit check, even when
                // needParams is null and no callback runs.
                dismiss()
            }
        }
        addParams()
    }

    override fun initData() {

    }

    private fun addParams() {
        // Clears earlier rows so that a repeated call does not stack duplicates.
        llFillParams.removeAllViews()
        needParams?.let {
            it.params?.forEachIndexed { index, paramBean ->
                llFillParams.addView(getFillParamsView(paramBean, index == 0))
            }
        }
    }

    private fun getFillParamsView(params: ParamBean, isFirst: Boolean): FillParamsView {
        return FillParamsView(mContext, params = params, afterFillParams = {

            mCanSubmit = checkCanSubmit()
            tvSubmit.isSelected = mCanSubmit

        }).also {
            it.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Only rows after the first get the dp_20 top gap, so the list starts flush with
                // its container.
                topMargin = if (isFirst) 0 else mContext.resources.getDimension(com.evredex.lib_common.R.dimen.dp_20)
                    .toInt()
            }
        }
    }

    private fun checkCanSubmit(): Boolean {
        val childCount = llFillParams.childCount
        // Scans the rows in child order, and the type check passes over anything that is not a
        // FillParamsView.
        for (i in 0..childCount) {
            val childAt = llFillParams.getChildAt(i)
            if (childAt is FillParamsView && !childAt.isHaveContent())
                return false
        }
        return true
    }

    private fun getRequestParams(): List<ParamBean> {
        val requestData: MutableList<ParamBean> = mutableListOf()
        val childCount = llFillParams.childCount
        for (i in 0..childCount) {
            val childAt = llFillParams.getChildAt(i)
            if (childAt is FillParamsView) {
                requestData.add(childAt.getRequestData())
            }
        }
        return requestData
    }

}
