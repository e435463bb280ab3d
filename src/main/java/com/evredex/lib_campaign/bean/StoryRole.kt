/*
 * Describes a story role by id, head, intro and name, and is marked Serializable alongside
 * BaseData.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class StoryRole(
    val storyRoleId: Int,
    val storyRoleHead: String,
    val storyRoleIntro: String,
    val storyRoleName: String
) : BaseData(), Serializable
