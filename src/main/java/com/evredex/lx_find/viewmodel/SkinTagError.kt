/*
 * Error handler whose empty body drops the exception without telling the user.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object SkinTagError : (AppException) -> Unit {
    override fun invoke(exception: AppException) {
    }
}
