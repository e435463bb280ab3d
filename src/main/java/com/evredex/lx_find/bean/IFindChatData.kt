/*
 * Extends IChatData with nullable chat, timestamp and interaction fields, so implementers may
 * leave any of them absent.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_chat.data.IChatData

interface IFindChatData : IChatData {

    /** 对应聊天 id*/
    val chatMemberId: Int?

    /** 聊天添加时间*/
    val chatAddTime: String?

    val chatCopType: String?

    val interactServer: ServerBean?
    val interactOutputData: OutputBean?
    val interactNeedParams: NeedParams?
}
