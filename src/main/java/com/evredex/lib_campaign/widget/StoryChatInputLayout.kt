/*
 * A chat input bar that combines a horizontal row of character options, a text field limited to
 * 200 characters, a send button, and a pop-up menu with restart and setting actions. Each user
 * action is passed to the host through a nullable callback property, and nothing happens when that
 * callback is unset. The host supplies the options through setVirtualInfo, shows or hides them
 * with updateOptionShow, and sets the thinking flag with exchangeSendStatus. While that flag is
 * true, pressing send shows a toast instead of sending. Typing swaps the more-action icon for the
 * send icon, and focusing the field closes the menu.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.evredex.lib_campaign.adapter.ChatOptionAdapter
import com.evredex.lib_campaign.bean.ChatOptionData
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_campaign.databinding.ViewChatInputBinding

class StoryChatInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var sendMessage: ((message: String) -> Unit)? = null,
    var clickCharacter: ((characterId: Int) -> Unit)? = null,
    var clickRestart: (() -> Unit)? = null,
    var clickGuideSetting: (() -> Unit)? = null,
    var clickHint: (() -> Unit)? = null
) :
    FrameLayout(context, attrs) {

    private lateinit var inputBinding: ViewChatInputBinding
    private val optionAdapter by lazy { ChatOptionAdapter() }
    /**
     * Set only by exchangeSendStatus and read only by the send click handler.
     */
    private var isThinking: Boolean = false

    init {
        // Passing true attaches the inflated layout as a child of this FrameLayout.
        inputBinding = ViewChatInputBinding.inflate(LayoutInflater.from(context), this, true)
        initView()
    }

    private fun initView() {
        inputBinding.apply {

            rvOptions.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rvOptions.adapter = optionAdapter
            optionAdapter.setInternalItemDataClick(800L) { data, view, position ->
                // A negative id marks the dice option: pick a random real character instead
                if (data.characterId < 0) {
                    MobClickManager.clickEvent(context, "script_chatShow_diceClick")
                    // Only ids greater than zero are drawn, so a zero id can never be picked.
                    // random() throws if the list holds no such option.
                    clickCharacter?.invoke(optionAdapter.data.filter { it.characterId > 0 }
                        .random().characterId)
                } else {
                    MobClickManager.clickEvent(context, "script_chatShow_agentheadsClick")
                    clickCharacter?.invoke(data.characterId)
                }
            }


            ivMoreAction.setOnClickListener {
                SoftHideKeyBoardUtil.hideKeyBoard(it)
                if (llMenu.visibility != View.VISIBLE) {
                    llMenu.visible()
                }
                // This takes focus away from etInput, so the next tap on the field fires its focus
                // listener again and closes the menu.
                ivMoreAction.requestFocus()
            }
            llRestart.setOnClickListener {
                clickRestart?.invoke()
            }
            llSetting.setOnClickListener {
                clickGuideSetting?.invoke()
            }
            etInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    llMenu.gone()
                }
            }
            // This replaces any filters set in XML.
            etInput.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(200)
            )
            etInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Whitespace-only text trims to empty, so the send icon stays hidden until
                    // real text is typed.
                    if (TextUtils.isEmpty(etInput.trimText())) {
                        ivMoreAction.visible()
                        ivInputSend.invisible()
                    } else {
                        ivInputSend.visible()
                        ivMoreAction.invisible()
                    }
                }
            })
            ivInputSend.setOnClickListener {
                // While a reply is pending, the typed text is kept so it can be sent later.
                if (isThinking) {
                    ToastUtils.showToast(context.getString(com.evredex.lib_chat.R.string.chat_thinking_tips))
                    return@setOnClickListener
                }
                // Only the trimmed text is sent. For example, "  hi " is delivered as "hi".
                val content = etInput.text.toString().trim()
                if (content.isBlank()) {
                    return@setOnClickListener
                }
                sendMessage?.invoke(content)
                // Clearing the field triggers afterTextChanged, which brings back the more-action
                // icon.
                etInput.setText("")
            }
            tvHint.setFastClick(800L)
            tvHint.setOnClickListener {
                hideMenu()
                SoftHideKeyBoardUtil.hideKeyBoard(it)
                clickHint?.invoke()
            }
        }
    }

    fun setVirtualInfo(optionsData: List<ChatOptionData>) {
        // An option with a negative characterId acts as the dice entry in the click handler above.
        optionAdapter.setList(optionsData)
    }

    fun exchangeSendStatus(isThinking: Boolean) {
        this.isThinking = isThinking
    }

    fun updateOptionShow(showOption: Boolean) {
        inputBinding.gpOption.visibility(showOption)
    }
    /**
     * This is called by the hint click and can also be called by the host.
     */
    fun hideMenu() {
        if (inputBinding.llMenu.visibility == View.VISIBLE) {
            inputBinding.llMenu.gone()
        }
    }
}
