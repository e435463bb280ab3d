/*
 * Pairs a display type and two message ids with an optional MsgBody, which may be null.
 */
package com.evredex.lib_push.data

import com.evredex.lib_common.base.BaseData

data class MsgTemplete(
    val display_type: String,//通知展示类型
    val msg_id: String,
    val agoo_msg_id: String,
    val body: MsgBody?,//消息体
    ) : BaseData()
