/*
 * Records total and used counts for an item tied to a guide type.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class ShareLeft(//获取剩余的可获得线索的次数
    val storyItemGetId: Int,
    val guideType: Int,
    val itemId: Int,
    val total: Int,
    val used: Int,
):BaseData()
