/*
 * Error callback that shows the exception's errorMsg text as a toast and does nothing else.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object ModifySkillStatusError:(AppException) -> Unit {

    override fun invoke(it: AppException) {
        ToastUtils.showToast(it.errorMsg)
    }
}
