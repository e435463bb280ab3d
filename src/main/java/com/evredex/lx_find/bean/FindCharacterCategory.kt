/*
 * Describes one waterfall category by its id and name, with a deletion flag.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FindCharacterCategory(
    val waterfallCategoryId: Int,
    val waterfallCategroyName: String,
    val isDeleted: Boolean
) : BaseData()
