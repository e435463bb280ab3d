/*
 * Selection field built on the gradient-decorated base: it inflates its layout into itself and
 * forwards taps on tvText to a replaceable callback. tvText holds the chosen text, while
 * tvInfoShow is handed to callers to fill directly.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.evredex.lx_create.databinding.ViewInfoSelectBinding

/**
 *  @describe:信息框
 */
class InfoSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AbBaseInputView(context, attrs) {

    private val selectBinding = ViewInfoSelectBinding.inflate(LayoutInflater.from(context), this, true)

    private var onClickSelect:(()->Unit)? = null

    init {
        // The listener reads onClickSelect at tap time, so setClickSelect can later replace or
        // clear the callback with null.
        selectBinding.tvText.setOnClickListener {
            onClickSelect?.invoke()
        }
    }

    fun getInfoShowView(): TextView = selectBinding.tvInfoShow

    fun setClickSelect(onClickSelect: (() -> Unit)?) {
        this.onClickSelect = onClickSelect
    }

    fun getShowText(): String = selectBinding.tvText.text.toString()

    fun setText(showText:String){
      selectBinding.tvText.text = showText
    }
}
