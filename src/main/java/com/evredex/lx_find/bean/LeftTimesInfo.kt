/*
 * Holds a remaining count and a nullable list of CreateVirtualInfo entries, on top of BaseData.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class LeftTimesInfo(
    val leftTimes: Int,
    val createInfo: List<CreateVirtualInfo>?
) : BaseData()
