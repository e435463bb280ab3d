/*
 * Converts between dp and px using the system display density, rounding half up. At density 2.75,
 * 10.dp2px() gives (27.5 + 0.5).toInt() = 28, while px2dp returns a Float.
 */
package com.evredex.lib_common.util

import android.content.res.Resources
import kotlin.math.floor

object Extension {

    /**
     * px转dp
     */
    fun Number.px2dp() = floor(this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f)
    /**
     * dp转px
     */
    fun Number.dp2px(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    /**
     * dp转px，供 Extension.dp2px(value) 形式调用
     */
    fun dp2px(dpValue: Float): Int = dpValue.dp2px()
}
