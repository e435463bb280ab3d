/*
 * Lets the user edit a character's list of do-with-me actions as a column of removable input rows,
 * capped at MAX_COUNT. The character id from the intent starts a fetch whose result seeds the
 * rows. Submit gathers every row's text in order and sends it to SettingModel. A true save result
 * broadcasts MODIFY_CHARACTER_CLUE and closes the screen.
 */
package com.evredex.lx_find.ui.character

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.forEach
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivityDoWithMeBinding
import com.evredex.lx_find.viewmodel.SettingModel
import com.evredex.lx_find.widget.InputContentView

class DoWithMeActivity : BaseVMActivity<SettingModel, ActivityDoWithMeBinding>() {

    private var mCharacterId: Int = 0
    /**
     * Row limit, used both to refuse new rows and in the counter text.
     */
    private var MAX_COUNT = 5

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDoWithMeBinding {
        return ActivityDoWithMeBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_do_with_me_title))
        mCharacterId = intent.getIntExtra("character_id", 0)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.checkTextResult.observe(this) { errorItems ->
            errorItems.forEach { (key, value) ->
                //value 的 x 不小于 0 时重置对应行的输入内容
                val errorView = binding.llActions.getChildAt(key)
                if (errorView != null && errorView is InputContentView && value.x >= 0) {
                    errorView.resetText()
                }
            }
        }
        mViewModel.characterSelfInfo.observe(this) { self ->
            var doList = self.doWhatWithMes
            // With no saved actions one empty row is shown; saved entries beyond MAX_COUNT are
            // dropped by addNewAction with a toast.
            if (doList == null) {
                doList = arrayListOf("")
            }
            doList.forEach {
                addNewAction(it)
            }
        }
        mViewModel.modifyDoWithMeResult.observe(this) {
            // A false result leaves the screen open with rows unchanged.
            if (it) {
                LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_CHARACTER_CLUE, true)
                finishWithAnim()
            }
        }
        mViewModel.getVirtualInfoById(mCharacterId)

        binding.run {
            tvAdd.setOnClickListener {
                addNewAction()
            }
            tvSubmit.setOnClickListener {
                // Empty rows are sent as empty strings; no blank check is made here.
                val list = arrayListOf<String>()
                llActions.forEach {
                    if (it is InputContentView) {
                        list.add(it.getInputContent())
                    }
                }
                mViewModel.modifyDoWithMe(mCharacterId, list)
            }
        }
    }

    private fun addNewAction(content: String = "") {
        // With MAX_COUNT 5 and five rows, a sixth add only shows the toast.
        if (binding.llActions.childCount >= MAX_COUNT) {
            ToastUtils.showToast("最多添加${MAX_COUNT}条")
            return
        }
        // The delete callback removes that same row and refreshes the counter.
        binding.llActions.addView(getInputContentView(content) {
            binding.llActions.removeView(it)
            refreshNum()
        })
        refreshNum()
    }

    private fun refreshNum() {
        // Fills the format with current row count and limit, e.g. 3 and 5.
        binding.tvActionNum.text = String.format(
            getString(R.string.interact_do_with_me), binding.llActions.childCount, MAX_COUNT
        )
    }

    private fun getInputContentView(
        content: String, clickDelete: ((InputContentView) -> Unit)? = null
    ): InputContentView {
        val view = InputContentView(this)
        view.setData(
            hintStr = getString(R.string.interact_do_with_me_hint),
            content = content,
            clickDelete = clickDelete
        )
        // Without existing params, full-width, wrap-height margin params are created; params
        // lacking margins skip the spacing.
        val param = view.layoutParams ?: MarginLayoutParams(
            MATCH_PARENT, WRAP_CONTENT
        )
        if (param is MarginLayoutParams) {
            // dp_12 is converted to pixels and used as the top margin only.
            param.setMargins(0, view.context.dp(com.evredex.lib_common.R.dimen.dp_12).toInt(), 0, 0)
            view.layoutParams = param
        }
        return view
    }
}
