/*
 * Immutable skin record tying a member and a character skin to the skin's path and name.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class VirtualFirstSkinInfo(
    val memberCharacterSkinId: Int,
    val characterSkinId: String,
    val memberCharacterSkinIdentity: String,
    val memberId: Int,
    val receiveType: Int,
    val skinPath: String,
    val skinName: String,
):BaseData()
