/*
 * Identifies a started story and its member copy, with a name and an optional cover.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class StartStoryInfo(
    val storyId: Int,
    val storyMemberCopyId: Int,
    val storyName: String,
    val storyCover: String?,
) : BaseData()
