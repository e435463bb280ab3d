package com.evredex.plugin_progressbar.slider

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

class NiftySlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSlider(context, attrs) {

    /**
     * 自定义滑块图片
     */
    fun setThumbCustomDrawable(@DrawableRes drawableRes: Int) {
        thumbDrawable = ContextCompat.getDrawable(context, drawableRes)
        requestLayout()
        invalidate()
    }
}
