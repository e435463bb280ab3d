/*
 * Callback invoked with the ChatData of a message once sending succeeds.
 */
package com.evredex.lx_find.bean

/**
 * 消息发送成功回调
 */
interface ISendMsg {
    fun sendMessageSuccess(chatData: ChatData)
}
