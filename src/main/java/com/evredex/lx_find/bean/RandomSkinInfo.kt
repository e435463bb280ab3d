/*
 * Immutable value type for one skin record tied to a member, holding its ids, receive type, path
 * and name.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class RandomSkinInfo (
        val memberCharacterSkinId: Int,
        val characterSkinId: Int,
        val memberCharacterSkinIdentity: String,
        val memberId: Int,
        val receiveType: Int,
        val skinPath: String,
        val skinName: String
) : BaseData()
