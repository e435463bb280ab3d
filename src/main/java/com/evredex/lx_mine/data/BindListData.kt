/*
 * Holds one bound account's member id, nickname, union id, type and primary flag.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class BindListData(
    val memberId: Int,
    val nickName: String,
    val unionId: String,
    val type: Int,
    val primaryAccount: Boolean
) : BaseData()
