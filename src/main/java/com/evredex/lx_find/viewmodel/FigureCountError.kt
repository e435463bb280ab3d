/*
 * Error callback whose invoke ignores the exception, so nothing is shown.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object FigureCountError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // 失败时不处理
    }

}
