/*
 * An empty handler: the AppException it receives is dropped without action.
 */
package com.evredex.lx_create.viewmodel

import com.evredex.lib_common.exception.AppException

object GetRandomCharacterErrorHandler : (AppException) -> Unit {
    override fun invoke(e: AppException) {
    }
}
