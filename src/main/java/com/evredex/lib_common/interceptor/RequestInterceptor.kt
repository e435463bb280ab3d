/*
 * Adds a set of common headers to every outgoing OkHttp request. The headers are built from stored
 * login values and constants.
 */
package com.evredex.lib_common.interceptor

import com.evredex.lib_common.util.KVUtil
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Response

class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // headers() replaces the whole header set, so any headers the request already had are
        // dropped.
        val builder = request.newBuilder().headers(getCommonHeader().toHeaders())

        return chain.proceed(builder.build())
    }

    private fun getCommonHeader(): HashMap<String, String> {
        val headerMap = HashMap<String, String>()
        val token: String? = KVUtil.getString("login_token")
        val memberId: Int = KVUtil.getInt("login_memberId")
        // A missing token is sent as an empty string, so the header is always present.
        headerMap["token"] = token ?: ""
        headerMap["memberId"] = memberId.toString()
        //合作方商id
        headerMap["copId"] = "1"
        headerMap["copType"] = "app"
        headerMap["realType"] = "android"
        return headerMap
    }
}
