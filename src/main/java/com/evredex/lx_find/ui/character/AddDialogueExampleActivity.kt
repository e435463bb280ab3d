/*
 * Lets the user edit up to three pairs of example dialogue, each a user message and an assistant
 * reply, for the character whose id arrives in the intent. The view model loads that character,
 * and its chatExamples fill the adapter, or a single blank pair does if there are none. Each row's
 * text watchers write the edited text straight back into that row's ChatMessageBean, so the
 * adapter's data list is always the current state. Submit sends that list to modifyChatExample,
 * and a true result posts MODIFY_CHARACTER_CONVERSATION and closes the screen. Separately, entries
 * from checkTextResult clear single fields through payload-only row updates.
 */
package com.evredex.lx_find.ui.character

import android.graphics.Point
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.ext.toChinese
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.widget.CommonEditText
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ChatMessageBean
import com.evredex.lx_find.databinding.ActivityDialogExampleBinding
import com.evredex.lx_find.viewmodel.SettingModel

class AddDialogueExampleActivity : BaseVMActivity<SettingModel, ActivityDialogExampleBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDialogExampleBinding {
        return ActivityDialogExampleBinding::inflate
    }

    private var mCharacterId = 0
    /**
     * This cap applies only to the add button; rows created from the loaded chatExamples are added
     * without checking it.
     */
    private val MAX_SIZE = 3

    private val exampleAdapter by lazy {
        DialogueExampleAdapter()
    }
    class DialogueExampleAdapter : BaseQuickAdapter<ChatMessageBean, BaseViewHolder>(
        R.layout.view_dialog_example
    ) {
        private val CLEAR_INPUT_TEXT = "clear_input"
        /**
         * An out-of-range position is ignored. In the Point, x >= 0 clears the user field and y >=
         * 0 clears the reply field, so Point(0, -1) clears only the user message. The change is
         * sent as a payload, so only the payload convert runs and the row is not fully rebound.
         */
        fun resetInputContent(pos: Int, resultPoint: Point) {
            if (pos >= 0 && pos < data.size) {
                notifyItemChanged(
                    pos, PayLoadBean(CLEAR_INPUT_TEXT, resultPoint)
                )
            }
        }

        /**
         * Only the first payload is examined. Clearing a field with setText("") fires the watcher
         * attached in the full convert, so the bound bean's text also becomes empty.
         */
        override fun convert(holder: BaseViewHolder, item: ChatMessageBean, payloads: List<Any>) {
            if (payloads.isNotEmpty() && payloads[0] is PayLoadBean) {
                val payloadBean = payloads[0] as PayLoadBean
                if (payloadBean.notifyType == CLEAR_INPUT_TEXT) {
                    val clearPoint = payloadBean.data as Point?
                    if (clearPoint != null) {
                        if (clearPoint.x >= 0) {
                            val cetMyDialogue = holder.getView<CommonEditText>(R.id.cetMyDialogue)
                            cetMyDialogue.setText("")
                        }
                        if (clearPoint.y >= 0) {
                            val cetAIReply = holder.getView<CommonEditText>(R.id.cetAIReply)
                            cetAIReply.setText("")
                        }
                    }
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: ChatMessageBean) {
            holder.setText(
                R.id.tvExampleTitle,
                "示例${(holder.absoluteAdapterPosition + 1).toChinese()}"
            )
            val cetMyDialogue = holder.getView<EditText>(R.id.cetMyDialogue)
            val cetAIReply = holder.getView<EditText>(R.id.cetAIReply)
            (cetMyDialogue.getTag(R.id.cetMyDialogue) as? TextWatcher)?.let { cetMyDialogue.removeTextChangedListener(it) }
            (cetAIReply.getTag(R.id.cetAIReply) as? TextWatcher)?.let { cetAIReply.removeTextChangedListener(it) }
            // Text is set before the new watchers are attached, so loading a row does not trigger
            // a write-back.
            cetMyDialogue.setText(item.userMessage)
            cetAIReply.setText(item.assistantMessage)

            cetMyDialogue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {


                }

                override fun afterTextChanged(s: Editable?) {
                    // The bean keeps the trimmed text, while the field keeps what was typed.
                    item.userMessage = cetMyDialogue.trimText()
                }

            }.also { cetMyDialogue.setTag(R.id.cetMyDialogue, it) })
            cetAIReply.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    item.assistantMessage = cetAIReply.trimText()
                }

            }.also { cetAIReply.setTag(R.id.cetAIReply, it) })

        }
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_dialogue_example))
        // A missing extra yields 0, and that id is still used for the load and the submit.
        mCharacterId = intent.getIntExtra("character_id", 0)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.getVirtualInfoById(mCharacterId)
        // Each map key is a row position and each value a Point that picks which of that row's
        // fields to clear.
        mViewModel.checkTextResult.observe(this) {
            it.forEach {
                exampleAdapter.resetInputContent(it.key, it.value)
            }
        }
        mViewModel.modifyExampleResult.observe(this) { modify ->
            if (modify) {
                ToastUtils.showToast("修改成功")
                LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_CHARACTER_CONVERSATION, true)
                finishWithAnim()
            }
        }
        mViewModel.characterSelfInfo.observe(this){
            val messageList = it.chatExamples
            // A null or empty list still produces one blank row, so the screen never starts with
            // no rows.
            if(messageList.isNullOrEmpty()){
                addNewExample()
            }else{
                messageList.forEach {
                    addNewExample(it.userMessage,it.assistantMessage)
                }
            }
        }

        binding.rvExample.adapter = exampleAdapter
        binding.rvExample.addVerticalDecoration(
            com.evredex.lib_common.R.dimen.dp_32,
            com.evredex.lib_common.R.color.transparent
        )

        exampleAdapter.addChildClickViewIds(R.id.tvDel)
        exampleAdapter.setInternalChildClick(500) { adapter, view, position ->
            if (view.id == R.id.tvDel) {
                // Focus is cleared before the row is removed, and refreshSize then updates the
                // counter on the add button.
                currentFocus?.clearFocus()
                exampleAdapter.remove(exampleAdapter.data[position])
                exampleAdapter.notifyItemRemoved(position)
                refreshSize()
            }
        }

        binding.tvSubmit.setOnClickListener {
            // The live bean list is sent as it stands; no check for empty messages is made here.
            mViewModel.modifyChatExample(mCharacterId,exampleAdapter.data)
        }
        binding.tvAddExample.setOnClickListener {
            // For example, with three rows present the tap shows the limit toast and adds nothing.
            if (exampleAdapter.data.size < MAX_SIZE) {
                addNewExample()
            }else{
                ToastUtils.showToast("最多添加${MAX_SIZE}条")
            }

        }

    }

    private fun refreshSize() {
        binding.tvAddExample.text = String.format(
            getString(R.string.interact_new_example_num),
            exampleAdapter.data.size
        )
    }

    /**
     * With the defaults, this appends an empty pair and then updates the counter.
     */
    private fun addNewExample(userMsg:String = "",assistMsg:String = "") {
        exampleAdapter.addData(ChatMessageBean(userMsg,assistMsg))
        refreshSize()
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }

}
