/*
 * Result of one check: pass flag, type code and optional message.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class CheckResult(
    val isCheckSuccess: Boolean,
    val type: Int,
    val msg: String? = null
) : BaseData()
