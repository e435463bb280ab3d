/*
 * Value type holding a level's name and number, its received and total skin counts, and an
 * optional CharacterSkinListData list.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class ReceiveSkinOverview(
    val levelName:String,
    val level:Int,
    val receivedSkinCount:Int,
    val totalSkinCount:Int,
    val characterSkinList: List<CharacterSkinListData>?
): BaseData()
