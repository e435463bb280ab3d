/*
 * Holds one check's outcome: whether it passed, its type and an optional message.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FindCheckResult(
    val isCheckSuccess: Boolean,//校验是否成功
    val type: Int,//校验类型CHECK_TYPE_NFT
    val msg: String? = null
): BaseData()
