/*
 * A chat item for a pending thinking reply: it holds only text and chat type, and answers every
 * IChatData query with fixed values.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class ThinkingMsg(
    val content:String,
    val chatType:Int
): BaseData(),IChatData {
    override fun getChatMessageId(): Int? {
        return null
    }

    override fun getChatContentText(): String {
        return content
    }

    override fun getChatSendType(): Int {
        return 2
    }

    override fun getChatCharacterId(): Int {
        return 0
    }

    override fun isThinkingMsg(): Boolean {
       return true
    }

    override fun getChatMessageType(): Int? {
        return 1
    }

    /**
     * The id is ignored, so getChatMessageId keeps returning null.
     */
    override fun insertMessageId(msgId: Int) {

    }

    override fun getAudioPlayBean(): SynthesizerInfo {
        return SynthesizerInfo(1, null)
    }

    override val itemType: Int get() {
        return 5
    }

}
