/*
 * Holds reply text with its character id, story message id, finish flag and task index.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class VirtualChatReply(
    val reply: String,
    val finish: Boolean,
    val characterId: Int,
    val storyMessageId: Int,
    val finishTaskIndex: Int
) : BaseData()
