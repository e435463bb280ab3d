/*
 * An AppCompatEditText that, while it is being built, reads a useMaxHeight flag and a maxHeight
 * dimension from its XML attributes into two fields.
 */
package com.evredex.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.evredex.lib_common.R

/**
 * description:自定义的EditText
 */
class CommonEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private var mMaxHeight = 0f
    private var isUseMaxHeight = false


    init {
        mMaxHeight = context.resources.getDimension(R.dimen.dp_180)
        val array = context.obtainStyledAttributes(attrs, R.styleable.CommonEditText)
        isUseMaxHeight = array.getBoolean(R.styleable.CommonEditText_useMaxHeight, false)
        // The dp_180 dimension read first is the fallback, so a missing maxHeight attribute keeps
        // that value; useMaxHeight defaults to false.
        mMaxHeight = array.getDimension(R.styleable.CommonEditText_maxHeight, mMaxHeight)
        array.recycle()
    }
}
