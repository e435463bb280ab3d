/*
 * Groups a tag category's id and name with that category's list of tags.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FindTagData(
    val tagCategory: Int,
    val tagCategoryName: String,
    val tagList: List<FindTagList>
): BaseData()
