/*
 * Coroutine exception handler that passes each uncaught throwable to
 * ExceptionHandler.handleException and then writes it to the debug log under the AppLog tag.
 */
package com.evredex.lib_common.exception

import com.evredex.lib_common.ext.logd
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CoroutineHandler : CoroutineExceptionHandler {

    override val key: CoroutineContext.Key<*>
        get() = CoroutineExceptionHandler.Key

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ExceptionHandler.handleException(exception)

        "exception->$exception".logd("AppLog")
    }
}
