package com.evredex.lib_common.network

import androidx.lifecycle.Observer

/**
 * Observer of a RespStateData: splits each BaseResp by its responseState. Success is delivered
 * only with non-null data; FAILED and ERROR both go to getRespDataError. getRespDataEnd follows
 * either outcome.
 */
open class BaseStateObserver<T> : Observer<BaseResp<T>> {

    override fun onChanged(resp: BaseResp<T>?) {
        when (resp?.responseState ?: return) {
            BaseResp.ResponseState.REQUEST_START -> getRespDataStart()
            BaseResp.ResponseState.REQUEST_SUCCESS -> {
                resp.data?.let { getRespDataSuccess(it) }
                getRespDataEnd()
            }
            BaseResp.ResponseState.REQUEST_FAILED, BaseResp.ResponseState.REQUEST_ERROR -> {
                getRespDataError(resp.code, resp.msg ?: "")
                getRespDataEnd()
            }
        }
    }

    open fun getRespDataStart() {}

    open fun getRespDataSuccess(it: T) {}

    open fun getRespDataError(code: Int, msg: String) {}

    open fun getRespDataEnd() {}
}
