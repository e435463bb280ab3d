/*
 * Builds one Retrofit instance when the object is first used and creates API service proxies from
 * it. The instance is backed by an OkHttp client with 30-second timeouts, a cookie jar, body
 * logging and two header interceptors. Interceptors run in the order they are added: logging, then
 * host switching, then common headers.
 */
package com.evredex.lib_common.network

import android.util.Log
import com.evredex.lib_common.interceptor.HeaderInterceptor
import com.evredex.lib_common.interceptor.RequestInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitManager {
    private const val BASE_URL = "https://gateway.example"
    const val WE_CHAT_URL ="https://api.weixin.qq.com";


    private lateinit var retrofit: Retrofit

    init {
        val logging = HttpLoggingInterceptor { msg -> Log.d("OkHttp Log : ", msg) }
            .setLevel(HttpLoggingInterceptor.Level.BODY)

        val okHttpClient = OkHttpClient()
            .newBuilder()
            .callTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .followRedirects(false)
            .cookieJar(MyCookieJar())
            .addInterceptor(logging)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(RequestInterceptor())
            .build()

        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(System.getProperty("evredex.baseUrl", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    }


    /**
     * Each call asks Retrofit to create an implementation of the given interface backed by the
     * shared client.
     */
    fun <T> getService(service: Class<T>): T {
        return retrofit.create(service)
    }

}
