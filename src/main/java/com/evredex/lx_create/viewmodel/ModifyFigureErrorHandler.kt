/*
 * Reports the failure by toasting the AppException's errorMsg field rather than its message.
 */
package com.evredex.lx_create.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object ModifyFigureErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ToastUtils.showToast(e.errorMsg)
    }
}
