/*
 * Error callback that reports a failure by showing the exception's errorMsg in a toast.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object FigureError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }

}
