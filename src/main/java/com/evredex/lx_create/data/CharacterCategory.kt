/*
 * Data for a waterfall category: its id, name and deleted flag.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class CharacterCategory(
    val waterfallCategoryId: Int,
    val waterfallCategroyName: String,
    val isDeleted: Boolean
): BaseData()
