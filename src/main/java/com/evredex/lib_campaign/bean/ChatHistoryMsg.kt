/*
 * Pairs a chat message list, which may be null, with a flag that marks it as history.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.base.BaseData

data class ChatHistoryMsg(
    val isHistory: Boolean,
    val msgList: MutableList<IChatData>?
) : BaseData()
