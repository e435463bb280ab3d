/*
 * Holds one story's content and settings; only the lock flag can change, and it is read by isLock
 * and set by updateLockInfo.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class StoryData(
    val storyId: Int,
    val state: Int,
    val storyBackground: String,
    val storyBackgroundPrompt: String,
    val storyContent: String,
    val storyHard: Int,
    val storyIcon: String,
    val storyName: String,
    val storyPosition: String,
    val storyPrologue: String,
    val storyWeight: String,
    val storyMemberCopyId: Int,
    val storyStatus: Int,
    var isLocked: Int,      // 0: 解锁，1：锁定
) : BaseData() {

    /**
     * Only 1 counts as locked, so a value such as 2 reads as unlocked.
     */
    fun isLock() = isLocked == 1

    /**
     * true stores 0, so updateLockInfo(true) then makes isLock() return false.
     */
    fun updateLockInfo(isUnLock: Boolean) {
        this.isLocked = if (isUnLock) 0 else 1
    }
}
