/*
 * Holds a member's current creation count alongside its allowed limit.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class CreateLimit(
    val memberId: Int,
    val currentNum: Int,
    val limitNum: Int
): BaseData()
