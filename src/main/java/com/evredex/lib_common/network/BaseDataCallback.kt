/*
 * Provides success and error hooks that do nothing until a subclass overrides them.
 */
package com.evredex.lib_common.network

open class BaseDataCallback<T> {
    open fun getDataSuccess(it: T?) {
    }

    open fun getDataError(code: Int, msg: String?) {
    }
}
