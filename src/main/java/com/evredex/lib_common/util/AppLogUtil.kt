package com.evredex.lib_common.util

import android.content.Context
import com.evredex.lib_common.base.AppConfig
import com.evredex.lib_common.ext.isOpenLog

/**
 * Switches the logv..loge helpers of LogKtx on for debug builds only.
 */
object AppLogUtil {

    fun init(context: Context) {
        isOpenLog = AppConfig.isDebug
    }
}
