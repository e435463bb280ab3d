/*
 * Immutable record of a selectable character: its id, an optional head image URL and a name.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class ChatOptionData(
    val characterId: Int,
    val characterHead: String?,
    val characterName: String
) : BaseData()
