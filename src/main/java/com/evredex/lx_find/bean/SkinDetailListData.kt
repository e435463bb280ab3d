/*
 * Immutable member-skin record; receiveType stays a raw Int and addTime an unparsed String.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class SkinDetailListData(
    val memberCharacterSkinId: Int,
    val characterSkinId: Int,
    val memberCharacterSkinIdentity: String,
    val memberId: Int,
    val receiveType: Int,
    val addTime: String
):BaseData()
