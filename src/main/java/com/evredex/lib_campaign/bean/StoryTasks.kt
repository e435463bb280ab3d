package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

/**
 * Each method below sets both flags together: locked and not done, unlocked and not done, or done
 * and unlocked.
 */
data class StoryTasks(
    val storyRoleTaskId: Int,
    val storyRoleTaskDesc: String,
    var finished: Boolean,
    val storyTaskResultPic: String?,
    var isLocked: Boolean
) : BaseData() {

    /**
     * done task
     */
    fun finishTask() {
        finished = true
        isLocked = false
    }

    /**
     * unlock the task, not yet done
     */
    fun unLockTask() {
        finished = false
        isLocked = false
    }

    /**
     * lock the task, not yet done
     */
    fun lockTask() {
        finished = false
        isLocked = true
    }

}
