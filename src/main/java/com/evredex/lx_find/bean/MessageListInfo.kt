/*
 * Pairs an isLookBefore flag with a nullable list of nullable messages.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class MessageListInfo(
	val isLookBefore: Boolean,
	val messageList: List<MessageBean?>?,
) : BaseData()
