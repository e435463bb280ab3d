/*
 * Holds one hint for a story role, with its lock flag and unlock options.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.PropUnlockInfo
import com.evredex.lib_common.base.BaseData

data class HintInfo(
    val storyRoleHintId: Int,
    val hintContent: String?,
    val isLocked: Int,
    val storyRoleId: Int,
    val unlockList: MutableList<PropUnlockInfo>?
): BaseData() {

    /**
     * Only the value 1 counts as locked.
     */
    val isLock get() = isLocked == 1
}
