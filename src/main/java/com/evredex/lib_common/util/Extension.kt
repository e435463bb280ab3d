package com.evredex.lib_common.util

import android.content.res.Resources

object Extension {

    /**
     * px转dp
     */
    fun Number.px2dp() = (this.toFloat() / Resources.getSystem().displayMetrics.density + 0.5f)
    /**
     * dp转px
     */
    fun Number.dp2px(): Int = (this.toFloat() * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
