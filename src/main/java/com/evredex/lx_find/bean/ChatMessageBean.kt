package com.evredex.lx_find.bean

//用户的聊天信息
data class ChatMessageBean(
    var userMessage: String,
    var assistantMessage: String,
)
