/*
 * Holds an update-check response: download URL, latest and minimum versions, numeric update type,
 * description text.
 */
package com.evredex.lx_mine.appupdate

import com.evredex.lib_common.base.BaseData

data class UpdateData(
    val akgUrl: String?,
    val latestAppVersion: String?,
    val minAppVersion: String?,
    val updateType: Int,
    val updateCopyWriting: String?

) : BaseData()
