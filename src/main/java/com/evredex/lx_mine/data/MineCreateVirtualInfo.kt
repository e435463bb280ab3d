/*
 * Holds one character's id, nullable characterHead, hot count, name and sex code.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class MineCreateVirtualInfo(
    val characterId: Int,
    val characterHead: String?,
    val hot: Int,
    val characterName: String,
    val sex: Int
): BaseData()
