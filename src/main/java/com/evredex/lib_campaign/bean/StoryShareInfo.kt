/*
 * Immutable holder of a story's id, copy id, name and cover strings.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class StoryShareInfo(
    val storyId: Int,
    val storyCopyId: Int,
    val storyName: String,
    val storyCover: String
) : BaseData()
