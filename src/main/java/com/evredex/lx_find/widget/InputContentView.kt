/*
 * Provides one removable text-entry row: setData sets the hint, maximum length and optional
 * initial text and stores the callback that the delete icon passes this view to, and
 * getInputContent reads the trimmed text.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evredex.lib_common.ext.trimText
import com.evredex.lx_find.databinding.ItemAddContentBinding

class InputContentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ItemAddContentBinding.inflate(LayoutInflater.from(context), this, true)
    private var clickDelete: ((InputContentView) -> Unit)? = null

    init {
        binding.iconDelete.setOnClickListener {
            clickDelete?.invoke(this)
        }
    }

    fun setData(hintStr: String = "", content: String, maxLength: Int = 20, clickDelete: ((InputContentView) -> Unit)? = null) {
        this.clickDelete=clickDelete
        binding.etInputContent.hint = hintStr
        // Replaces any earlier filters, capping typed or pasted text at maxLength characters, 20
        // by default.
        binding.etInputContent.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // Blank content leaves the current text unchanged, so reusing a row needs resetText to
        // clear it.
        if (content.isNotBlank()) {
            binding.etInputContent.setText(content)
        }
    }

    fun getInputContent() = binding.etInputContent.trimText()

    fun resetText() {
        binding.etInputContent.setText("")
    }
}
