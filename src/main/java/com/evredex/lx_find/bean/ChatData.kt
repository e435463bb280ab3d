/*
 * Holds one chat entry and adapts it to IChatData by mapping the numeric chatType to a list item
 * type and a message type. Most interface members return fields or constants directly. The one
 * exception is audioPlayBean, which creates a SynthesizerInfo on first read and stores it in the
 * mutable info field.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class ChatData(
    var chat: String?,
    val chatType: Int,
    val queryId: String,
    val characterId: Int,
    val needParams: NeedParams? = null,
    val isComplete: Int = 0,
    val toggle: ToggleBean? = null,
    val server: ServerBean? = null,
    val output: OutputBean? = null,
    val task: TaskBean? = null,
    var info: SynthesizerInfo? = null,
    val messageId: Int,
    val replyMessageId: Int,
) : BaseData(), IChatData {

    /**
     * Later reads return the same stored instance unless info is reassigned from outside.
     */
    override val audioPlayBean: SynthesizerInfo get() {
        if (this.info == null) {
            this.info = SynthesizerInfo(1)
        }
        return this.info!!
    }

    override val interactOutputData: OutputBean? get() {
        return output
    }

    val isTaskComplete: Boolean get() {
        return isComplete == 1
    }

    /**
     * True only when isComplete is 0 and no task is present.
     */
    fun needNextRequest() = isComplete == 0 && task == null

    val isTaskQuery: Boolean get() {
        return chatType == 4
    }

    override val itemType: Int get() {
        return when (chatType) {
            1 -> if (isThinkingMsg) 5 else 4
            2 -> 3
            // For example, a chatType 3 entry with image output data gives 7. Text output, other
            // output, or missing output all give 3.
            3 -> {
                output?.data?.let {
                    if (it.isText) 3 else if (it.isImage) 7 else null
                }
                    ?: 3
            }

            4 -> 6
            else -> 3
        }
    }


    /**
     * Returns replyMessageId, not messageId.
     */
    override val chatMessageId: Int? get() {
        return replyMessageId
    }

    /**
     * For chatType 3 the output text takes precedence over chat, and a null result becomes an
     * empty string.
     */
    override val chatContentText: String get() {
        if (chatType == 3) {
            val text = output?.data?.text ?: chat
            return text ?: ""
        }
        return chat ?: ""
    }

    override val chatAddTime: String get() {
        return ""
    }

    override val chatCharacterId: Int get() {
        return characterId
    }

    override val chatMemberId: Int? get() {
        return null
    }

    override val chatMessageType: Int? get() {
        return when (chatType) {
            1 -> 1
            2 -> 5
            3, 4 -> 4
            else -> 1
        }
    }

    override val chatCopType: String? get() {
        return null
    }

    override val chatSendType: Int get() {
        return 2
    }

    /**
     * Does nothing, so messageId keeps its constructor value.
     */
    override fun insertMessageId(msgId: Int) {
    }

    /**
     * A queryId of "-100" also turns a chatType 1 item from 4 into 5.
     */
    override val isThinkingMsg: Boolean get() {
        return queryId == "-100"
    }

    override val interactNeedParams: NeedParams? get() {
        return needParams
    }

    override val interactServer: ServerBean? get() {
        return server
    }
}
