/*
 * Error handler that shows the exception's error message to the user as a toast.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object ConfirmFirstFigureError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
        ToastUtils.showToast(exception.errorMsg)
    }
}
