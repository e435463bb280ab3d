// Stand-in for AndroidPicker's OptionWheelLayout (not served by any registry): a wheel of options over the platform NumberPicker.
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener

class OptionWheelLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val wheelView = NumberPicker(context)
    private var options: List<*> = emptyList<Any>()
    private var listener: OnOptionSelectedListener? = null

    init {
        gravity = Gravity.CENTER
        wheelView.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        wheelView.wrapSelectorWheel = false
        wheelView.setOnValueChangedListener { _, _, newVal ->
            listener?.onOptionSelected(newVal, options.getOrNull(newVal))
        }
        addView(wheelView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    /** Shows the options (each by its toString) with the first one selected. */
    fun setData(data: List<*>?) {
        options = data ?: emptyList<Any>()
        wheelView.displayedValues = null
        wheelView.minValue = 0
        wheelView.maxValue = (options.size - 1).coerceAtLeast(0)
        wheelView.displayedValues = if (options.isEmpty()) arrayOf("") else options.map { it.toString() }.toTypedArray()
        wheelView.value = 0
        wheelView.wrapSelectorWheel = false
    }

    /** Selects the option at position without calling the listener. */
    fun setDefaultPosition(position: Int) {
        if (position in options.indices) wheelView.value = position
    }

    fun setOnOptionSelectedListener(onOptionSelectedListener: OnOptionSelectedListener?) {
        listener = onOptionSelectedListener
    }
}
