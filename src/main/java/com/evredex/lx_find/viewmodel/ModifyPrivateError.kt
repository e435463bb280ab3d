/*
 * Error callback that shows the exception's message property, rather than errorMsg, as a toast.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object ModifyPrivateError:(AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showToast(it.message)
    }
}
