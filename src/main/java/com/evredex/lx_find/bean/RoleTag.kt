package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

/**
 * 角色标签
 */
data class RoleTag(
    val tagType: Int,
    val tagId: Int,
    val tagName: String?,
    val customTagName: String?
) : BaseData()
