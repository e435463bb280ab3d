/*
 * Error callback that drops the exception without showing anything.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object VirtualInfoError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // 获取失败就不处理了
    }

}
