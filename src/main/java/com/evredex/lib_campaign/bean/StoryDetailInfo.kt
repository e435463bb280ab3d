/*
 * Carries one member's copy of a story: its state, role, task list, characters, hint list and the
 * taskFinishIndex progress value, all held as a single value object.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.StoryCharacters
import com.evredex.lib_common.base.BaseData

data class StoryDetailInfo(
    val storyMemberCopyId: Int,
    val state: Int,
    val storyRole: StoryRole,
    val storyTasks: List<StoryTasks>,
    val storyCharacters: List<StoryCharacters>,
    val taskFinishIndex: Int,
    val hintList: List<HintInfo>
) : BaseData()
