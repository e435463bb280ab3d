package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

/**
 * 随机人设的数据：

 * ●背景
 * ●名字
 * ●属性标签
 * ●模板ID
 */
data class RandomCharacter (
        val characterPreferTemplateBackId: Int,
        val background: String,
        val preferName: String,
        val speciality: String,
        //属性标签
        val tagList: List<TagList>
):BaseData()
