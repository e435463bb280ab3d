/*
 * Shows the exception's message in a toast through ToastUtils and does nothing else.
 */
package com.evredex.lx_create.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object GetVirtualInfoErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ToastUtils.showToast(e.message)
    }
}
