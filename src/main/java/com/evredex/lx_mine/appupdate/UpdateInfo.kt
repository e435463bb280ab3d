/*
 * Describes a pending update: whether it is needed and forced, download URL, version name and
 * description; dialog shown by default.
 */
package com.evredex.lx_mine.appupdate

import com.evredex.lib_common.base.BaseData

data class UpdateInfo(
    var isNeedUpdate: Boolean,
    var isForce: Boolean,
    val apkUrl: String?,
    var isNeedShowUpdateDialog: Boolean = true,
    var updateVersionName: String,
    val updateDes: String
) : BaseData()
