/*
 * Immutable record of one external-channel unlock: the channel, the target's id and type, and how
 * that channel unlocks it.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class ActUnlockInfo(
    val storyUnlockExternalId: Int,
    val externalId: Int,
    val externalName: String,
    /**
     * 外部渠道key
     */
    val externalKey: String,
    /**
     * 解锁目标ID
     */
    val targetId: String,

    /**
     * 解锁目标类型
     */
    val targetType: Int,
    /**
     * 外部渠道解锁类型
     */
    val unlockType: Int
) : BaseData() {
}
