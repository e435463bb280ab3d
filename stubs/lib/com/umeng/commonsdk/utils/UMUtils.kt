// Stand-in for Umeng common's UMUtils (served only as native code): isMainProgress.
package com.umeng.commonsdk.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object UMUtils {
    /** True when the calling process is the app's main one (named after its package). */
    @JvmStatic
    fun isMainProgress(context: Context): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val name = manager.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
