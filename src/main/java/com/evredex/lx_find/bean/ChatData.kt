package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

/**
 * Only chatType 4 counts as a task query, and it maps to item type 6.
 */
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

    override fun getAudioPlayBean(): SynthesizerInfo {
        if (this.info == null) {
            // Created once and stored in info, so later calls return the same instance.
            this.info = SynthesizerInfo(1)
        }
        return this.info!!
    }

    override fun getInteractOutputData(): OutputBean? {
        return output
    }

    fun isTaskComplete(): Boolean {
        return isComplete == 1
    }

    /**
     * True only while the reply is incomplete and carries no task.
     */
    fun needNextRequest() = isComplete == 0 && task == null

    fun isTaskQuery(): Boolean {
        return chatType == 4
    }

    override fun getItemType(): Int {
        return when (chatType) {
            // A queryId of "-100" marks the thinking message, shown as item type 5 instead of 4.
            1 -> if (isThinkingMsg()) 5 else 4
            2 -> 3
            3 -> {
                output?.data?.let {
                    // Data that is neither text nor image gives null, which falls back to 3, as
                    // missing output does.
                    if (it.isText) 3 else if (it.isImage) 7 else null
                }
                    ?: 3
            }

            4 -> 6
            else -> 3
        }
    }


    override fun getChatMessageId(): Int? {
        // Reports replyMessageId, not messageId.
        return replyMessageId
    }

    override fun getChatContentText(): String {
        if (chatType == 3) {
            // For chatType 3 the output text comes first, then chat, then "" when both are null.
            val text = output?.data?.text ?: chat
            return text ?: ""
        }
        return chat ?: ""
    }

    override fun getChatAddTime(): String {
        return ""
    }

    override fun getChatCharacterId(): Int {
        return characterId
    }

    override fun getChatMemberId(): Int? {
        return null
    }

    override fun getChatMessageType(): Int? {
        return when (chatType) {
            1 -> 1
            2 -> 5
            3, 4 -> 4
            else -> 1
        }
    }

    override fun getChatCopType(): String? {
        return null
    }

    override fun getChatSendType(): Int {
        return 2
    }

    override fun insertMessageId(msgId: Int) {
    }

    override fun isThinkingMsg(): Boolean {
        return queryId == "-100"
    }

    override fun getInteractNeedParams(): NeedParams? {
        return needParams
    }

    override fun getInteractServer(): ServerBean? {
        return server
    }
}
