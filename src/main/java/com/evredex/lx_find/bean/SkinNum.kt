/*
 * Immutable pair of Int counts, createdNum and levelAllNum, with no validation.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class SkinNum(
    val createdNum: Int,
    val levelAllNum: Int
):BaseData()
