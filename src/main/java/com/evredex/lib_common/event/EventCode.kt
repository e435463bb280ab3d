/*
 * Holds the string keys for app-wide events as compile-time constants. There are twenty distinct
 * values, running from "10010" to "10029", and they are the kind of String key that
 * LiveEventBusUtil takes for posting and observing.
 */
package com.evredex.lib_common.event

/**
 * Callers inline const values when they compile, so changing one means rebuilding them. If two
 * keys shared a value, their events would share one channel.
 */
object EventCode {

    //修改昵称
    const val CHANGE_NICK_NAME = "10010"

    //修改头像
    const val CHANGE_HEAD_IMAGE = "10011"

    //重新登陆
    const val RE_LOGIN = "10012"

    //token失效Code
    const val LOGIN_TOKEN_INVALIDATION = "10013"

    //更新主页技能状态
    const val MODIFY_SKILL_STATE = "10014"

    //添加News
    const val ADD_NEW_KNOWLEDGE = "10015"

    //修改了虚拟人基本信息
    const val MODIFY_CHARACTER_INFO = "10016"

    //刷新虚拟人皮肤列表
    const val CREATE_NEW_SKIN = "10017"

    //选择完皮肤确认，刷新知识页面
    const val CONFIRM_SELECT_SKIN = "10018"

    //更新知识摘要
    const val MODIFY_KNOWLEDGE_SUMMARY = "10019"

    //更新擅长领域
    const val MODIFY_GOOD_AT = "10020"

    //删除虚拟形象成功
    const val DELETE_VIRTUAL_FRIEND_SUCCESS = "10021"

    //修改角色形象
    const val MODIFY_CHARACTER_LOOK = "10022"

    //修改角色介绍
    const val MODIFY_CHARACTER_INTRO = "10023"

    //修改角色对话风格
    const val MODIFY_CHARACTER_CONVERSATION = "10024"

    //修改角色线索
    const val MODIFY_CHARACTER_CLUE = "10025"

    //更新虚拟职业经历
    const val MODIFY_CHARACTER_EXPERIENCE = "10026"

    //跟新聊天页面虚拟人信息
    const val SINGLE_VIRTUAL_CHAT_INFO = "10027"

    //恢复默认皮肤
    const val RECOVER_SELECT_VIRTUAL_SKIN = "10028"

    //修改好友状态（在线，离线。。。）
    const val MODIFY_FRIEND_STATUS = "10029"


}
