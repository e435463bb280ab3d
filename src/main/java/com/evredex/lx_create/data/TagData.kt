package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

/**
 * 标签分类数据：

 * ●分类ID
 * ●分类名称
 * ●当前分类的标签
 */
data class TagData(
        val  tagCategory:Int,
        val  tagCategoryName:String,
        //当前分类的 标签
        val  tagList: List<TagList>
):BaseData()
