/*
 * Error callback that displays the AppException's errorMsg as a toast, with no other handling.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object DeleteKnowledgeError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }

}
