/*
 * Exception with a numeric code, a user message that falls back to generic text on null, and a log
 * text. The ErrorInfo constructor takes the user message from the entry and the log text from the
 * cause.
 */
package com.evredex.lib_common.exception

class AppException(
    var errorCode: Int,
    error: String?,
    errorLog: String? = "",
    var throwable: Throwable? = null
) : Exception(error) {
    var errorMsg: String = error?:"请求失败，请稍后重试" //显示给用户看的
    var errorLog: String? = errorLog?: errorMsg
    constructor(error: ErrorInfo, e: Throwable?):this(error.code,null,e?.message,e) {
        this.errorMsg = error.value
        this.errorLog = e?.message
    }
}
