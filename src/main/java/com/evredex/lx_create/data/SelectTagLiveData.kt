/*
 * Pairs an Int tag with a nullable list of TagList; extends BaseData.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class SelectTagLiveData(
        val  tag:Int,
        val  tagData: List<TagList>?
):BaseData()
