/*
 * Paged response envelope. isSuccess is true when code is 0 or the success flag is set.
 */
package com.evredex.lib_common.base

data class BasePageResponse<T>(
    val code: Int = -1,
    val msg: String = "",
    var data: BasePageData<T>? = null,
    var success: Boolean = false
) {
    val isSuccess: Boolean
        get() = code == 0 || success
}
