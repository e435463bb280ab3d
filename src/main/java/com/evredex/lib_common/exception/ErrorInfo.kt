/*
 * Lists error kinds, each pairing an integer code with the text shown to users. No two entries
 * share a code, so ExceptionHandler can pick an entry by comparing codes alone.
 */
package com.evredex.lib_common.exception

enum class ErrorInfo constructor(val code: Int, val value: String) {

    //原系统错误
    SYSTEM_ERROR(-1, "系统错误"),

    //未知错误
    UNKNOWN(1000, "请求失败，请稍后再试"),

    //解析错误
    PARSE_ERROR(1001, "解析错误，请稍后再试"),

    //网络错误
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),

    //协议出错
    SSL_ERROR(1004, "证书出错，请稍后再试"),

    //连接超时
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),

    //服务器相应错误
    SERVER_ERROR(10000, ""),

    //违规提示
    VIOLATION_INFO(10003, "输入违规.请重新输入"),

    //聊天违规提示
    CHAT_VIOLATION(40000, "内容敏感,请重新输入"),

    //对方已下线
    CHAT_FRIEND_OFFLINE(20004, "您的好友已下线"),

    //登录失效
    NO_AUTH(20000, "账号登录已失效，请重新登录"),

    //剧情已失效（剧情聊天中需重新开始）
    CHAT_STORY_ERROR(90010, "剧情已失效，请重新开始"),
}
