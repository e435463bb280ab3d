/*
 * Error callback that passes the exception's errorMsg straight to a toast for the user.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object BatchSaveKnowledgeError: (AppException) -> Unit {
    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }
}
