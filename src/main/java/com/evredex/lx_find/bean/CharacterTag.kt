/*
 * Holds one character tag: numeric id, display name and category number.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CharacterTag(
    val tagId: Int,
    val tagName: String,
    val tagCategory: Int
) : BaseData()
