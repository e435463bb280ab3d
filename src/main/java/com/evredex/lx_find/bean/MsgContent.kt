/*
 * Immutable value type holding one message's ids, text, query id and integer type and completion
 * fields.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class MsgContent(
    val characterId: Int,
    val chat: String,
    val chatType: Int,
    val delayHotnessChat: Int,
    val isComplete: Int,
    val messageId: Int,
    val queryId: String
) : BaseData()
