/*
 * Switches the host and port of an outgoing OkHttp request when it carries a urlName header, and
 * removes that header before sending. Requests without the header pass through unchanged.
 */
package com.evredex.lib_common.interceptor

import android.text.TextUtils
import com.evredex.lib_common.network.RetrofitManager
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * @Title:根据 urlName 请求头切换请求域名
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val oldUrl = request.url
        val builder: Request.Builder = request.newBuilder()
        val value: List<String> = request.headers("urlName")
        if (value != null && value.isNotEmpty()) {
            builder.removeHeader("urlName")
            var desUrl: HttpUrl? = null
            // Only wx_http maps to a target. Any other value leaves desUrl null, so the request
            // keeps its own host and port but still loses the header.
            if (TextUtils.equals(value.get(0), "wx_http")) {
                desUrl = RetrofitManager.WE_CHAT_URL.toHttpUrlOrNull()
            }
            var newUrl = desUrl ?: oldUrl
            val newBuilderUrl = oldUrl.newBuilder().scheme(oldUrl.scheme)
                .host(newUrl.host).port(newUrl.port).build()
            return chain.proceed(builder.url(newBuilderUrl).build())
        }
        return chain.proceed(request)
    }
}
