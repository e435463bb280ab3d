/*
 * Holds guide texts; the start index is a var, so callers may change it.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class NotifyGuideData(
    var showGuideIndex: Int,//初始化显示哪个引导
    val content: List<String>,
) : BaseData()
