/*
 * Pairs a result of type T with a request-success flag.
 */
package com.evredex.lib_common.base

open class ResponseData<T>(val result: T, val isRequestSuccess: Boolean):BaseData() {

}
