/*
 * Pairs a character id with whether that character is a friend.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class ModifyFriendData(
	val characterId: Int,
	val isFriend: Boolean,
) : BaseData()
