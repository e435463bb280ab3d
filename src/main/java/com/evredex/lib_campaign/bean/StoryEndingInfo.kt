/*
 * Carries the ending summary of a story: result lines, role name and head, finishSecond,
 * characters, task progress and title. It is marked Serializable.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.StoryCharacters
import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class StoryEndingInfo(
    val result: List<String>,
    val storyRoleName: String,
    val finishSecond: Int,
    val storyRoleHead: String,
    val characterList: List<StoryCharacters>,
    val taskProcess: Int,
    val title: String
) : BaseData(), Serializable
