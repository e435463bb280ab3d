/*
 * Error callback with an empty body, so the exception is ignored and nothing is shown.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object RandomWorldError:(AppException) -> Unit {

    override fun invoke(it: AppException) {
    }
}
