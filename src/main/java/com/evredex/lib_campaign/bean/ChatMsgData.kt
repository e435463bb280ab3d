/*
 * Wraps one server story chat message for IStoryChatData. The getters read the constructor fields,
 * characterId picks both the send type and the item type, and the audio bean is created on first
 * use.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_chat.data.SynthesizerInfo
import com.evredex.lib_common.base.BaseData

data class ChatMsgData(
    var storyMessageId: Int,
    val characterId: Int,
    val content: String,
    val headUrl: String?,
    val addTime: String?,
    val characterName: String?
) : BaseData(), IStoryChatData {
    private var audioInfo: SynthesizerInfo? = null
    override val chatVirtualName: String get() {
        return characterName ?: ""
    }

    override val chatHeadUrl: String? get() {
        return headUrl
    }

    override fun getChatMessageId(): Int {
        return storyMessageId
    }

    override fun getChatContentText(): String {
        return content
    }

    override fun getChatCharacterId(): Int {
        return characterId
    }

    override fun getChatMessageType(): Int {
        return 1
    }

    override fun getChatSendType(): Int {
        return if (characterId == 0) {
            1
        } else {
            2
        }
    }

    override fun insertMessageId(msgId: Int) {

    }

    override fun isThinkingMsg(): Boolean {
        return false
    }

    /**
     * Creates SynthesizerInfo(1) once and reuses it afterwards, so playback state set on it stays
     * with this message.
     */
    override fun getAudioPlayBean(): SynthesizerInfo {
        if (audioInfo == null) {
            audioInfo = SynthesizerInfo(1)
        }
        return audioInfo ?: SynthesizerInfo(1)
    }

    /**
     * characterId 0 gives 100, which matches send type 1. Any other id, for example 7, gives 101
     * and send type 2.
     */
    override val itemType: Int get() {
        return if (characterId == 0) 100 else 101
    }

}
