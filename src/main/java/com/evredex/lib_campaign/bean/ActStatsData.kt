/*
 * Immutable record of a start flag, a game key and an external name, built on BaseData.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class ActStatsData(
    val isBegin: Boolean,
    val gameKey: String,
    val externalName: String
) : BaseData()
