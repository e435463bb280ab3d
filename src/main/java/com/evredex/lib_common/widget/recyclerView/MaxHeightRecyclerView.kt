/*
 * RecyclerView whose height can be capped by a maxRecycleHeight attribute, read once at
 * construction. A positive cap replaces the parent's height spec with an at-most spec.
 */
package com.evredex.lib_common.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_common.R

class MaxHeightRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private var mMaxHeight: Int = 0

    init {
        initialize(context, attrs)
    }

    private fun initialize(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.MaxHeightRecyclerView)
        mMaxHeight = typedArray.getLayoutDimension(R.styleable.MaxHeightRecyclerView_maxRecycleHeight, mMaxHeight)
        typedArray.recycle()
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        // For example, a 300 px cap with 500 px of content measures 300 px, while 200 px of
        // content stays 200 px. Zero or negative values measure normally.
        if (mMaxHeight > 0) {
            //如果设置maxHeight，则重新作修改最大高度的方法
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(mMaxHeight, MeasureSpec.AT_MOST))
        } else {
            //否则正常执行
            super.onMeasure(widthSpec, heightSpec)
        }
    }
}
