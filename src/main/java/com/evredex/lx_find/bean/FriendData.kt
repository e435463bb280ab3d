/*
 * Holds a friend's head image reference and display name.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FriendData(
    val headImg: String,
    val name:String
):BaseData()
