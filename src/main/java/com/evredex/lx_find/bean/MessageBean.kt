/*
 * Wraps one chat message for IChatData, deriving display text, list item type and task data from
 * its content. JSON content is parsed once through VirtualParseUtil and cached, while other
 * content is shown with extra marks removed.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.util.VirtualParseUtil

data class MessageBean(
	var messageId: Int, //消息Id(答案Id)
	val characterId: Int, //角色Id(角色Id)
	val content: String,
	val copType: String,
	val memberId: Int,
	val messageType: Int, //消息类型 任务:4
	val sendType: Int,//发送类型
	val addTime: String,
	var info: SynthesizerInfo? = null
) : BaseData(), IChatData {
	private var chatData: ChatData? = null
	
	/**
	 * Parses content on first access and caches the result; a null parse is retried on every later
	 * access.
	 */
	private val localChatData: ChatData?
		get() {
			if (chatData == null) {
				chatData = VirtualParseUtil.getChatData(content)
			}
			return chatData
		}
	
	val isResetMessage: Boolean
		get() = messageType == 11
	
	override fun insertMessageId(msgId: Int) {
		this.messageId = msgId
	}
	
	override val audioPlayBean: SynthesizerInfo
		get() = info ?: SynthesizerInfo(1).also { info = it }
	
	override val chatMessageId: Int?
		get() = messageId
	/**
	 * For JSON, output text wins over chat, which wins over raw content; chat "hi" with no output
	 * text shows "hi".
	 */
	override val chatContentText: String
		get() = run {
			var showText = content
			if (AppUtil.isJSON(content)) {
				localChatData?.let {
					val outputBean = it.output?.data
					showText = it.chat ?: content
					if (outputBean?.text != null) {
						showText = outputBean.text
					}
				}
			} else {
				showText = VirtualParseUtil.removeExtraMarks(content)
			}
			return@run showText
		}
	override val chatCharacterId: Int
		get() = characterId
	override val chatCopType: String
		get() = copType
	override val chatMemberId: Int?
		get() = memberId
	override val chatMessageType: Int?
		get() = messageType
	override val chatSendType: Int
		get() = sendType
	override val chatAddTime: String
		get() = addTime
	/**
	 * Type 4 gives 6 for a task query, else 3 for text output and 7 for image output, else the
	 * sender fallback. Types 1 and 6 give 1 when sendType is 1, else 4, so type 6 with sendType 2
	 * gives 4.
	 */
	override val itemType: Int
		get() = run {
			return@run if (messageType == 4) {
				if (VirtualParseUtil.isTaskQueryMessage(messageType, content)) {
					6
				} else {
					localChatData?.let {
						it.output?.data?.run {
							when {
								this.isText -> 3
								this.isImage -> 7
								else -> getTypeFromSend()
							}
						} ?: getTypeFromSend()
					} ?: getTypeFromSend()
				}
			} else if (messageType == 1 || messageType == 6) {
				if (sendType == 1) {
					1
				} else 4
			} else {
				getTypeFromSend()
			}
		}
	
	/**
	 * sendType 1 gives 1; any other value gives 3.
	 */
	private fun getTypeFromSend(): Int = if (sendType == 1) {
		1
	} else 3
	
	override val interactNeedParams: NeedParams?
		get() = VirtualParseUtil.getTaskParams(messageType, content)
	override val interactServer: ServerBean?
		get() = VirtualParseUtil.getTaskServer(messageType, content)
	override val interactOutputData: OutputBean?
		get() = VirtualParseUtil.getOutput(messageType, content)
	override val isThinkingMsg: Boolean
		get() = false
}
