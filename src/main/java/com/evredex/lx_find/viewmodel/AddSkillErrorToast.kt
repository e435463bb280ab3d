/*
 * Error callback that shows the AppException's errorMsg to the user as a toast.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.util.ToastUtils

object AddSkillErrorToast : (AppException) -> Unit{
    override fun invoke(error: AppException) {
        ToastUtils.showToast(error.errorMsg)
    }

}
