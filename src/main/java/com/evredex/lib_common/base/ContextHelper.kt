/*
 * Process-wide mutable holder for keep-alive and background flags and the Application reference.
 * These stay at their defaults until callers assign them.
 */
package com.evredex.lib_common.base

import android.app.Application

object ContextHelper {
    /**
     * 是否保持后台运行标识
     */
    var keepAliveFlag: Boolean? = false
    var isInBackground: Boolean? = null

    fun setInBackground(inBackground: Boolean) {
        isInBackground = inBackground
    }
    /**
     * Application Context
     */
    var aiApp: Application? = null
}
