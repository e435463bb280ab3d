/*
 * Chat list entry of item type 102 that carries no message content; its IChatData getters return
 * fixed values such as -1, null or empty text.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_chat.data.SynthesizerInfo
import com.evredex.lib_common.base.BaseData

data class TaskDoneTagData(
    override val itemType: Int = 102
) : BaseData(), IChatData {

    override fun getChatCharacterId(): Int = -1

    override fun isThinkingMsg(): Boolean = false

    override fun getChatMessageId(): Int? = null

    override fun getChatMessageType(): Int? = null

    override fun getChatContentText(): String = ""

    /**
     * Builds a new SynthesizerInfo with argument 1 on each call.
     */
    override fun getAudioPlayBean(): SynthesizerInfo {
        return SynthesizerInfo(1)
    }

    /**
     * Discards the given id, so this entry keeps no message id.
     */
    override fun insertMessageId(msgId: Int) {
    }

    override fun getChatSendType(): Int {
        return -1
    }

}
