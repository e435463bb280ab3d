/*
 * Chat message contract: a serializable multi-type list item exposing ids, text, message and send
 * types, and audio data.
 */
package com.evredex.lib_chat.data

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

interface IChatData : MultiItemEntity, Serializable {


    fun getAudioPlayBean(): SynthesizerInfo

    /**
     *  消息 id
     */
    fun getChatMessageId(): Int?

    /**
     *  角色 id
     */
    fun getChatCharacterId(): Int

    /**
     * 获取消息内容
     */
    fun getChatContentText(): String

    /**
     * 获取消息类型
     */
    fun getChatMessageType(): Int?

    /**
     * 获取发送类型
     */
    fun getChatSendType(): Int

    /**
     * getChatMessageId is nullable; this attaches the id afterwards.
     */
    fun insertMessageId(msgId: Int)

    fun isThinkingMsg(): Boolean

}
