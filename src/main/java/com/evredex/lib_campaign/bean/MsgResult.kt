/*
 * Pairs a success flag with chat message data that may be null.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class MsgResult(
    val isSuccess: Boolean,
    val chatMsgData: ChatMsgData?
):BaseData()
