/*
 * Treats a channel as the love activity only when it is non-blank and contains "24520".
 */
package com.evredex.lx_web.utils

object WebUtils {

    fun isLoveActivity(channel: String?): Boolean {
        return when {
            channel.isNullOrBlank() -> false
            else -> channel.contains("24520")
        }
    }
}
