/*
 * Runs network calls for a BaseViewModel in viewModelScope and unwraps the BaseResp or
 * BasePageResponse result. A non-success result becomes an AppException. Success hands the payload
 * to a callback, and any failure goes through ExceptionHandler to an error callback. request can
 * also drive the loading dialog through loadingChange; requestPager has no dialog.
 */
package com.evredex.lib_common.ext

import androidx.lifecycle.viewModelScope
import com.evredex.lib_common.base.BasePageData
import com.evredex.lib_common.base.BasePageResponse
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.exception.ExceptionHandler
import com.evredex.lib_common.network.BaseResp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * des  viewModel请求返回值封装处理
 */


fun <T> BaseViewModel.request(
    block: suspend () -> BaseResp<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadMessage: String = "正在请求中...",
    isCanCancelDialog: Boolean = true
): Job {
    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showDialog.postValue(
                BaseViewModel.ShowDialogInfo(
                    loadMessage, isCanCancelDialog
                )
            )
            // The block is returned here without being called. It is invoked in onSuccess below,
            // so failures of the request itself land in the inner onFailure, not the outer one.
            block
        }.onSuccess {
            //执行请求，结果脱壳后关闭弹窗
            runCatching {
                //校验请求结果码是否正确，不正确直接抛异常走下面的onFailure，正确则脱壳
                executeResponse(it()) { data ->
                    //关闭弹窗放在脱壳中，先关闭弹窗再回调数据
                    loadingChange.dismissDialog.postValue(true)
                    // The success callback runs inside the inner runCatching, so an exception it
                    // throws is also routed to the error callback.
                    success(data)
                }
            }.onFailure { e ->
                //请求或数据脱壳异常，关闭弹窗，并把错误返回出去
                loadingChange.dismissDialog.postValue(true)
                e.printStackTrace()
                error(ExceptionHandler.handleException(e))
            }
        }.onFailure { e ->
            //显示弹窗异常 关闭弹窗
            loadingChange.dismissDialog.postValue(true)
            e.printStackTrace()
            //统一处理异常信息
            error(ExceptionHandler.handleException(e))
        }
    }
}

/**
 * Calls success with response.data only when isSuccess() holds; otherwise it throws, which request
 * relies on to reach its error path.
 */
suspend fun <T> executeResponse(
    response: BaseResp<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    coroutineScope {
        if (response.isSuccess()) {
            success(response.data)
        } else {
            // msg is passed for both message arguments of AppException.
            throw AppException(response.code, response.msg, response.msg)
        }
    }
}

/**
 * 分页请求：BasePageResponse 不成功时抛 AppException 走 error，成功则把 data（一页）交给 success
 */
fun <T> BaseViewModel.requestPager(
    block: suspend () -> BasePageResponse<T>,
    success: (BasePageData<T>?) -> Unit,
    error: (AppException) -> Unit = {}
): Job {
    return viewModelScope.launch {
        runCatching {
            val response = block()
            if (!response.isSuccess) {
                throw AppException(response.code, response.msg, response.msg)
            }
            response.data
        }.onSuccess {
            // Unlike request, success runs outside runCatching, so exceptions it throws are not
            // passed to the error callback.
            success(it)
        }.onFailure { e ->
            e.printStackTrace()
            error(ExceptionHandler.handleException(e))
        }
    }
}
