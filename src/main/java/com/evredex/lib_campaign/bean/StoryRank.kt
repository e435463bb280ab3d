/*
 * Pairs a mutable ranking list with the member's own RankInfo, which may be null.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class StoryRank(
    val rankList: MutableList<RankInfo>,
    val memberRank: RankInfo?
) : BaseData()
