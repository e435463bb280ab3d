/*
 * Builds AppException values in two ways: handleExceptionWithCode maps a numeric code and message,
 * and handleException maps a Throwable by its type. A received AppException carrying the NO_AUTH
 * code also triggers navigation to login and clears stored account data.
 */
package com.evredex.lib_common.exception

import android.net.ParseException
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.util.ARouterUtil
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import retrofit2.HttpException

object ExceptionHandler {
    /**
     * For -1, 40000 and 10003, msg is dropped and the ErrorInfo text is used instead; for example,
     * code 40000 yields the chat-violation text whatever msg says. Code 10000 and all other codes
     * keep msg.
     */
    fun handleExceptionWithCode(code: Int, msg: String): Exception {
        return if (code == ErrorInfo.SYSTEM_ERROR.code) {
            AppException(ErrorInfo.SYSTEM_ERROR.code, ErrorInfo.SYSTEM_ERROR.value)
        } else if (code == ErrorInfo.CHAT_VIOLATION.code) {
            AppException(ErrorInfo.CHAT_VIOLATION.code, ErrorInfo.CHAT_VIOLATION.value)
        } else if (code == ErrorInfo.VIOLATION_INFO.code) {
            AppException(ErrorInfo.VIOLATION_INFO.code, ErrorInfo.VIOLATION_INFO.value)
        } else if (code == ErrorInfo.SERVER_ERROR.code) {
            //服务器 没返回
            AppException(ErrorInfo.SERVER_ERROR.code, msg)
        } else {
            AppException(code, msg)
        }
    }


    fun handleException(e: Throwable?): AppException {
        if (e == null) {
            // Null input still returns UNKNOWN, with a null cause and log.
            return AppException(ErrorInfo.UNKNOWN, e)
        }
        when (e) {
            //网络  net
            is HttpException -> {
                return AppException(ErrorInfo.NETWORK_ERROR, e)
            }

            //解析
            is JsonParseException, is JSONException,
            is ParseException, is MalformedJsonException -> {
                return AppException(ErrorInfo.PARSE_ERROR, e)
            }

            is ConnectException -> {
                return AppException(ErrorInfo.NETWORK_ERROR, e)
            }

            //证书
            is SSLException -> {
                return AppException(ErrorInfo.SSL_ERROR, e)
            }

            //网络连接超时
            is ConnectTimeoutException -> {
                return AppException(ErrorInfo.TIMEOUT_ERROR, e)
            }

            //网络连接超时
            is SocketTimeoutException -> {
                return AppException(ErrorInfo.TIMEOUT_ERROR, e)
            }

            //域名受限制
            is UnknownHostException -> {
                return AppException(ErrorInfo.NETWORK_ERROR, e)
            }

            //    请求错误
            is AppException -> {
                // Only NO_AUTH has side effects. The result is rebuilt so that errorMsg becomes
                // the NO_AUTH text, while other AppExceptions pass through as they are.
                return if (e.errorCode == ErrorInfo.NO_AUTH.code) {
                    //登录失效！！清除登录信息并去登录页
                    ARouterUtil.exceptionGoLogin()
                    // Every matching call repeats both the navigation and this clearing.
                    ServiceFactory.instance.getService().removeAllInfo()
                    AppException(ErrorInfo.NO_AUTH, e)
                } else {
                    e
                }
            }

            //    未知错误
            else -> {
                // Any other type, such as a plain IOException, becomes UNKNOWN.
                return AppException(ErrorInfo.UNKNOWN, e)
            }
        }
    }
}
