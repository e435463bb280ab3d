/*
 * Holds a story id plus a copy id that may be null.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class StoryStartInfo(
    val storyId: Int,
    val storyCopyId: Int?
) : BaseData()
