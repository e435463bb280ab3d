package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

/**
 * 聊天消息
 */
data class UserChatMsg(
    val newMsgId: Int,
    val chatMsgData: ChatMsgData
) : BaseData() {
    //判断是否更新消息
    fun isUpdateMsg(): Boolean = newMsgId > 0
}
