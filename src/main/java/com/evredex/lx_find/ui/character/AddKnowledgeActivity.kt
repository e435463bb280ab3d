/*
 * Lets the user enter one block of knowledge text, up to 200 characters, for the character whose
 * id comes from the intent. A counter label shows the trimmed length and is updated after every
 * edit and once at setup. The add button rejects input that is empty after trimming, and otherwise
 * passes the trimmed text to batchSaveKnowledge. When batchSaveKnowledge reports true, an
 * ADD_NEW_KNOWLEDGE event is posted and the screen closes.
 */
package com.evredex.lx_find.ui.character

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivityAddKnowledgeBinding
import com.evredex.lx_find.viewmodel.SettingModel

class AddKnowledgeActivity : BaseVMActivity<SettingModel,ActivityAddKnowledgeBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAddKnowledgeBinding {
        return ActivityAddKnowledgeBinding::inflate
    }

    private var mCharacterId = 0

    override fun init() {
        onSetTitle(getString(R.string.interact_title_knowledge_content))
        // A missing extra yields 0, and that id is passed to the save.
        mCharacterId = intent.getIntExtra("character_id",0)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.batchSaveKnowledge.observe(this){addSuccess ->
            if(addSuccess){
                LiveEventBusUtil.getInstance().postValue(EventCode.ADD_NEW_KNOWLEDGE, true)
                finishWithAnim()
            }
        }
        // The filter caps the raw input at 200 characters. The counter counts trimmed text, so "
        // abc " shows 3.
        binding.cetContent.filters = arrayOf(InputFilter.LengthFilter(200))
        binding.cetContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                dealContentShow()
            }

        })
        binding.btnAdd.setFastClick(500)
        binding.btnAdd.setOnClickListener {
            val content = binding.cetContent.trimText()
            // Whitespace-only input reaches this toast and is never sent.
            if(content.isBlank()){
                ToastUtils.showToast("您还未输入任何内容")
                return@setOnClickListener
            }
            mViewModel.batchSaveKnowledge(mCharacterId,content)
        }
        // This first call fills the counter before any typing, because the watcher only fires on
        // edits.
        dealContentShow()
    }

    private fun dealContentShow(){
        binding.tvContentLength.text = String.format(getString(R.string.interact_new_content_length),binding.cetContent.trimText().length)
    }
}
