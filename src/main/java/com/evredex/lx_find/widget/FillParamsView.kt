/*
 * Shows one parameter's description above a text field and turns the entry into a ParamBean. Each
 * text change calls afterFillParams, so a container can recheck isHaveContent; getRequestData
 * copies paramDesc and paramName and wraps the trimmed text as the single element of contents.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.evredex.lx_find.bean.ParamBean
import com.evredex.lx_find.databinding.ViewFillParamsBinding

class FillParamsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    val params: ParamBean,
    val afterFillParams: (() -> Unit)? = null
) : LinearLayout(
    context,
    attrs
) {
    private val fillBinding = ViewFillParamsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        fillBinding.tvParamsDesc.text = params.paramDesc

        fillBinding.etContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including edits that clear the field.
                afterFillParams?.invoke()
            }

        })
    }

    fun isHaveContent(): Boolean {
        // Null text, or text made only of whitespace, counts as empty.
        return fillBinding.etContent.text?.trim()?.isNotBlank() == true
    }

    fun getRequestData(): ParamBean {
        return ParamBean(
            paramDesc=params.paramDesc,
            paramName = params.paramName, contents = arrayOf(
                fillBinding.etContent.text.toString().trim()
            )
        )
    }

}
