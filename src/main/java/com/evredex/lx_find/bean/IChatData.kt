/*
 * Describes one chat message as a read-only contract: MultiItemEntity lets a multi-type list
 * adapter choose a layout per message, Serializable lets it be serialized, and insertMessageId is
 * its only method.
 */
package com.evredex.lx_find.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

/**
 * 聊天数据model 一个接口存储聊天的数据model
 */
interface IChatData : MultiItemEntity, Serializable {
    val chatContentText: String?
    val chatMessageId: Int?
    val chatMessageType: Int?
    val chatCharacterId: Int
    val chatSendType: Int
    val chatCopType:String?
    val chatMemberId: Int?
    val chatAddTime: String
    val isThinkingMsg: Boolean
    val interactOutputData: OutputBean?
    val interactNeedParams: NeedParams?
    val interactServer: ServerBean?
    fun insertMessageId(msgId: Int)
    val audioPlayBean:SynthesizerInfo
}
