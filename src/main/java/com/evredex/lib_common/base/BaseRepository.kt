/*
 * Runs a suspending request block, maps the returned BaseResp code to a ResponseState, and
 * delivers the result in one of three ways: through a RespStateData, through a lambda on the main
 * thread, or through a BaseDataCallback. Each dealResp variant shows a toast for failing codes and
 * for exceptions. Network exceptions (unknown host, HTTP, connect) get a different message from
 * other exceptions. showToast switches to the main dispatcher itself before showing the toast. The
 * helpers build base parameters from the stored member id and turn objects or maps into Gson JSON
 * request bodies.
 */
package com.evredex.lib_common.base

import android.util.Log
import com.google.gson.Gson
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.network.BaseDataCallback
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

open class BaseRepository {

    /**
     * 处理响应-LiveData数据
     * @param block 进行业务请求
     * @param liveData 接收请求状态和结果
     */
    suspend fun <T> dealResp(
        block: suspend () -> BaseResp<T>,
        liveData: RespStateData<T>,
    ) {
        // The placeholder is published as REQUEST_START before the block runs, so observers see a
        // loading state; if block throws, this same placeholder is the object marked REQUEST_ERROR
        // and published in finally.
        var resp = BaseResp<T>()
        resp.responseState = BaseResp.ResponseState.REQUEST_START
        liveData.value = resp
        try {
            resp = block()
            // HTTP_NO_BIND_PHONE is treated as success along with HTTP_SUCCESS, so observers that
            // need to tell them apart must read resp.code, not just responseState.
            when (resp.code) {
                Constants.HTTP_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    withContext(Dispatchers.Main) {
                        showToast("系统错误")
                    }
                }
                Constants.HTTP_SUCCESS -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                Constants.HTTP_NO_BIND_PHONE -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                Constants.HTTP_MSG_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
                Constants.HTTP_AUTH_INVALID -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    // In the LiveData variant, an invalid-auth code also broadcasts
                    // LOGIN_TOKEN_INVALIDATION and routes to login; the callback variants only
                    // mark the response failed for this code.
                    LiveEventBusUtil.getInstance().postValue(EventCode.LOGIN_TOKEN_INVALIDATION, true)
                    ARouterUtil.exceptionGoLogin()
                }
                else -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
            }
        } catch (e: Exception) {
            Log.d("BaseRepository", "dealResp: Exception" + e)
            // Retrofit throws HttpException for non-2xx HTTP statuses, so those are grouped with
            // host and connection failures under the network message.
            if (e is UnknownHostException || e is HttpException || e is ConnectException) {
                showToast("网络错误！")
            } else {
                showToast("未知错误！")
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
        } finally {
            Log.d("TestSus", "br4")
            // Runs after success, failure or exception alike, so the LiveData receives a final
            // state after the REQUEST_START it got earlier.
            liveData.value = resp
        }
    }

    /**
     * 处理响应-callback数据
     * @param block 进行业务请求
     * @param callbackData 在主线程接收处理后的结果
     */
    suspend fun <T> dealResp(
        block: suspend () -> BaseResp<T>,
        callbackData: (BaseResp<T>) -> Unit
    ) {
        var resp = BaseResp<T>()
        try {
            // This START state is set on the placeholder only and is never delivered, because the
            // callback runs once in finally with either the block's response or the error-marked
            // placeholder.
            resp.responseState = BaseResp.ResponseState.REQUEST_START
            resp = block()
            Log.d("BaseRepository", "${resp.code}/${resp.msg}")
            when (resp.code) {
                Constants.HTTP_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast("系统错误")
                }
                Constants.HTTP_SUCCESS -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                Constants.HTTP_NO_BIND_PHONE -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                }
                Constants.HTTP_MSG_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
                Constants.HTTP_AUTH_INVALID -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                }
                else -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
            }
        } catch (e: Exception) {
            Log.d("BaseRepository", "dealResp: Exception" + e)
            if (e is UnknownHostException || e is HttpException || e is ConnectException) {
                showToast("网络错误！")
            } else {
                showToast("未知错误！")
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
        } finally {
            // The lambda is invoked on the main dispatcher once per call, whatever the outcome, so
            // it can update UI directly.
            withContext(Dispatchers.Main) {
                callbackData(resp)
            }
        }

    }

    /**
     * 处理响应-callback数据
     * @param block 进行业务请求
     * @param callbackData 接收成功数据或错误信息
     */
    suspend fun <T> dealResp(
        block: suspend () -> BaseResp<T>,
        callbackData: BaseDataCallback<T>
    ) {
        // Unlike the other variants, the outcome splits across two callback methods. Only
        // HTTP_SUCCESS reaches getDataSuccess, and it receives just resp.data. HTTP_NO_BIND_PHONE
        // has no branch here, so it falls into else, shows resp.msg and ends in getDataError.
        var resp = BaseResp<T>()
        var errorMsg : String
        try {
            resp.responseState = BaseResp.ResponseState.REQUEST_START
            resp = block()

            Log.d("BaseRepository", "${resp.code}/${resp.msg}")
            when (resp.code) {
                Constants.HTTP_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast("系统错误")
                }
                Constants.HTTP_SUCCESS -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_SUCCESS
                    callbackData.getDataSuccess(resp.data)
                    // The early return skips the shared getDataError call after the when; every
                    // other branch falls through to it.
                    return
                }
                Constants.HTTP_MSG_ERROR -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
                Constants.HTTP_AUTH_INVALID -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    // 20000 reports the error below, without a toast, event or login redirect.
                }
                else -> {
                    resp.responseState = BaseResp.ResponseState.REQUEST_FAILED
                    showToast(resp.msg)
                }
            }
            callbackData.getDataError(resp.code, resp.msg)
        } catch (e: Exception) {
            Log.d("BaseRepository", "dealResp: Exception" + e)
            if (e is UnknownHostException || e is HttpException || e is ConnectException) {
                showToast("网络错误！")
                errorMsg = "网络错误！"
            } else {
                showToast("未知错误！")
                errorMsg = "未知错误！"
            }
            resp.responseState = BaseResp.ResponseState.REQUEST_ERROR
            // If block itself threw, resp is still the placeholder, so the code passed is
            // BaseResp's default code, paired with the network or unknown message instead of
            // resp.msg. These callbacks run on the caller's dispatcher, not on Main.
            callbackData.getDataError(resp.code, errorMsg)
        }
    }

    fun getBasicParams(): HashMap<String, Any> {
        val hashMap: HashMap<String, Any> = HashMap()
        val userMemberId: Int = KVUtil.getInt("login_memberId")
        // memberId is added only for a positive stored id; for example, 0 or -1 yields an empty
        // map that callers fill in themselves.
        if (userMemberId > 0) {
            hashMap["memberId"] = userMemberId
        }
        return hashMap
    }

    /**
     * 需要传body的数据，先转换为json，然后添加到 MediaType 中
     */
    protected fun toRequestBody(any: Any): RequestBody {
        // A new Gson instance is built per call, and the JSON string is sent with a UTF-8 JSON
        // content type.
        val jsonString = Gson().toJson(any)
        val contentType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        return jsonString.toRequestBody(contentType)
    }

    /**
     * When the argument is statically a HashMap, Kotlin resolves to this public overload rather
     * than the protected Any version; both produce the same JSON body.
     */
    fun toRequestBody(params: HashMap<*, *>): RequestBody {
        val jsonString = Gson().toJson(params)
        val contentType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
        return jsonString.toRequestBody(contentType)
    }

    /**
     * 扩展形式：map.toRequestBody() / bean.toRequestBody()，json 请求体
     */
    @JvmName("anyToRequestBody")
    fun Any.toRequestBody(): RequestBody = toRequestBody(this)

    /**
     * 纯文本请求体
     */
    fun String.toTextBody(): RequestBody = this.toRequestBody("text/plain; charset=utf-8".toMediaTypeOrNull())

    /**
     * Toast 提示
     */
    internal suspend fun showToast(msg: String) {
        // Because the switch to Main happens here, dealResp can call showToast from any dispatcher
        // without wrapping it.
        withContext(Dispatchers.Main) {
            ToastUtils.showToast(msg)
        }
    }

}
