/*
 * Serializable update offer holding the version, description, force flag, APK URL and name, and a
 * download directory defaulting to AppUtil's cache directory for downloads.
 */
package com.evredex.lx_mine.appupdate

import android.os.Environment
import com.evredex.lib_common.util.AppUtil
import java.io.File
import java.io.Serializable

data class AppUpdateParams(
    var versionName: String = "",
    var updateDesc: String = "",
    var force: Boolean = false,
    var apkDownloadUrl: String = "",
    var apkName: String = "",
    var apkDownloadPath: File = AppUtil.getAppCacheDir(Environment.DIRECTORY_DOWNLOADS)
) : Serializable
