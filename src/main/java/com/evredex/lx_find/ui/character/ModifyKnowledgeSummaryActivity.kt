/*
 * Edits a character's knowledge summary in a field capped at 100 characters, with a live counter
 * of the trimmed length. The existing summary comes from the KNOWLEDGE_SUMMARY extra. Confirm
 * sends the trimmed text to SettingModel unless it is blank.
 */
package com.evredex.lx_find.ui.character

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivityModifyKnowledgeSummaryBinding
import com.evredex.lx_find.viewmodel.SettingModel

class ModifyKnowledgeSummaryActivity :
    BaseVMActivity<SettingModel, ActivityModifyKnowledgeSummaryBinding>() {

    private var mOriginContent = ""
    private var mCharacterId: Int = 0

    companion object {
        const val KNOWLEDGE_SUMMARY = "knowledge_summary"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityModifyKnowledgeSummaryBinding {
        return ActivityModifyKnowledgeSummaryBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_title_knowledge_content))
        mCharacterId = intent.getIntExtra("character_id", 0)
        mOriginContent = intent.getStringExtra(KNOWLEDGE_SUMMARY) ?: ""
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        // The result value is forwarded as-is and the screen closes either way, so listeners must
        // read the value to tell a failed save.
        mViewModel.modifySummaryResult.observe(this) {
            LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_KNOWLEDGE_SUMMARY, it)
            finishWithAnim()
        }
        binding.run {
            cetContent.apply {
                // The cap counts raw characters including spaces and also applies to setText, so a
                // saved summary over 100 characters is cut when prefilled.
                filters = arrayOf(LengthFilter(100))
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?, start: Int, count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?, start: Int, before: Int, count: Int
                    ) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Runs on every edit so the counter follows typing and deletion.
                        dealContentShow()
                    }
                })
            }

            btnAdd.setOnClickListener {
                // Same trimmed text the counter measures, so what is counted is what is sent.
                val content = cetContent.trimText()
                if (content.isBlank()) {
                    ToastUtils.showToast("您还未输入任何内容")
                    return@setOnClickListener
                }
                mViewModel.modifySummary(mCharacterId, content)
            }
            cetContent.setText(mOriginContent)
            // Sets the counter for the prefilled text, e.g. "  hi " shows 2.
            dealContentShow()
        }
    }

    private fun dealContentShow(){
        binding.tvContentLength.text = String.format(
            getString(R.string.interact_new_content_length),
            binding.cetContent.trimText().length
        )
    }
}
