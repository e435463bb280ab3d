/*
 * Immutable data holder pairing a modify flag with nullable remaining-times info.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class RecoverSkinData(
    val isGoModify: Boolean,
    val leftTimeInfo: LeftTimesInfo?
):BaseData()
