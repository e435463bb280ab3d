/*
 * Shows a report sheet where the user can tick any number of fixed reasons and type free text, and
 * enables the submit button only when at least one reason is ticked or the text is non-blank. The
 * selected ids live in one HashSet that both the click handler and the adapter read. Each click
 * toggles an id in that set, rebinds every row's icon through a payload update, and then re-checks
 * the button state. Typing in the text field re-checks the button state the same way.
 */
package com.evredex.lx_find.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.base.BaseData
import com.evredex.lib_common.base.BaseDialog
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.widget.CommonEditText
import com.evredex.lx_find.R

class ReportDialog(ctx: Context) : BaseDialog(ctx, isHorizontalShow = true, isIntercept = false) {

    /*存储选择了的*/
    private var optionSelectSet = HashSet<Int>()
    /**
     * The adapter receives the same HashSet instance as optionSelectSet, so toggles made in the
     * click handler show up when rows are rebound.
     */
    private val reasonAdapter: ReportAdapter by lazy { ReportAdapter(optionSelectSet) }
    private lateinit var rvProblem: RecyclerView
    private lateinit var tvSubmit: TextView
    private lateinit var cetProblem: CommonEditText

    override fun getResId(): Int = R.layout.dialog_report

    override fun initView() {
        rvProblem = mContentView.findViewById(R.id.rvReason)!!
        tvSubmit = mContentView.findViewById(R.id.tvReport)!!
        cetProblem = mContentView.findViewById(R.id.cetProblem)!!

        mContentView.findViewById<TextView>(R.id.tvCancel)!!.setOnClickListener { dismiss() }

        rvProblem.adapter = reasonAdapter
        rvProblem.layoutManager = LinearLayoutManager(context)
        reasonAdapter.setList(getReportReasonList())
        // Tapping a row toggles its id: tapping reason 3 twice leaves the set as it was.
        reasonAdapter.setInternalItemDataClick(300L) { data, _, _ ->
            val id = data.id
            if (optionSelectSet.contains(id)) {
                optionSelectSet.remove(id)
            } else {
                optionSelectSet.add(data.id)
            }
            reasonAdapter.selectPosSet = optionSelectSet
            // The whole list is notified with a payload, so the payload overload of convert runs
            // and only the tick icons are redrawn, not the texts.
            reasonAdapter.notifyItemRangeChanged(
                0,
                reasonAdapter.data.size,
                PayLoadBean("", true)
            )
            checkCanSubmit()
        }


        tvSubmit.setOnClickListener {
            // The toast is posted on the button's view with a one second delay, so it appears
            // after the dialog has closed.
            it.postDelayed({ ToastUtils.showToast("举报成功") }, 1000)
            dismiss()
        }

        cetProblem.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                checkCanSubmit()

            }

        })

        // Runs once at setup, so the button starts disabled at 0.4 alpha while nothing is ticked
        // and the text field is empty.
        checkCanSubmit()
    }

    private fun checkCanSubmit() {
        // Either condition is enough: with no reasons ticked and only spaces typed, the trimmed
        // text is blank and the button stays disabled.
        val canSubmit = (optionSelectSet.isNotEmpty() || ((cetProblem.trimText().isNotBlank())))
        if (canSubmit) {
            tvSubmit.alpha = 1f
        } else {
            tvSubmit.alpha = .4f
        }
        tvSubmit.isEnabled = canSubmit
    }

    override fun initData() {

    }

    /**
     * The ids 1 to 6 are the keys stored in the selection set.
     */
    private fun getReportReasonList(): List<ReportOption> =
        ArrayList<ReportOption>().apply {
            add(ReportOption(1, "敏感或色情内容"))
            add(ReportOption(2, "自杀或自残"))
            add(ReportOption(3, "仇恨或骚扰"))
            add(ReportOption(4, "血腥或暴力"))
            add(ReportOption(5, "欺诈或诈骗"))
            add(ReportOption(6, "重复或逻辑混乱"))
        }


    class ReportAdapter(var selectPosSet: HashSet<Int>) :
        BaseQuickAdapter<ReportOption, BaseViewHolder>(R.layout.item_report) {
        override fun convert(holder: BaseViewHolder, item: ReportOption) {
            holder.setText(R.id.tvProblem, item.content)
            selectPos(holder, item)
        }

        /**
         * Called for payload updates, and it redraws only the tick icon from selectPosSet.
         */
        override fun convert(
            holder: BaseViewHolder,
            item: ReportOption,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            selectPos(holder, item)

        }

        /**
         * Picks the selected or unselected drawable by whether the item's id is in the shared set.
         */
        private fun selectPos(holder: BaseViewHolder, item: ReportOption) {
            val imageView = holder.getView<ImageView>(R.id.ivSelect)
            if (selectPosSet.contains(item.id)) {
                imageView.setImageResource(R.drawable.problem_selected)
            } else {
                imageView.setImageResource(R.drawable.problem_unselect)
            }

        }
    }

    data class ReportOption(val id: Int, val content: String) : BaseData()
}
