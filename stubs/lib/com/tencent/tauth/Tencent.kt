// Stand-in for the QQ SDK's Tencent (not served by any registry): sign-in and share answered as the QQ app would, with no QQ app.
package com.tencent.tauth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.tencent.connect.auth.QQToken
import org.json.JSONObject
import java.util.UUID

class Tencent private constructor(appId: String) {

    val qqToken = QQToken(appId)

    val isSessionValid: Boolean
        get() = qqToken.isSessionValid()

    /**
     * Signs in: the listener gets, on the main thread, the JSON the QQ app returns on consent
     * (ret 0, the openid and access_token of this install's QQ user, made at its first sign-in and kept in the app's
     * SharedPreferences, their lifetime and the pay fields).
     */
    fun login(activity: Activity, scope: String, listener: IUiListener?): Int {
        val expiresIn = 7776000L
        val user = activity.getSharedPreferences("tencent_qq_user", Context.MODE_PRIVATE)
        if (!user.contains("openid")) user.edit().putString("openid", newId()).putString("access_token", newId()).apply()
        val response = JSONObject()
            .put("ret", 0)
            .put("openid", user.getString("openid", null))
            .put("access_token", user.getString("access_token", null))
            .put("pay_token", newId())
            .put("expires_in", expiresIn)
            .put("pf", "desktop_m_qq-10000144-android-2002-")
            .put("pfkey", newId())
            .put("msg", "")
            .put("login_cost", 0)
            .put("query_authority_cost", 0)
            .put("authority_cost", 0)
            .put("expires_time", System.currentTimeMillis() + expiresIn * 1000)
        mainHandler.post { listener?.onComplete(response) }
        return 0
    }

    fun logout(context: Context) {
        qqToken.accessToken = null
        qqToken.openId = null
        qqToken.expireTimeInMillis = 0L
    }

    /** expiresIn is the token's lifetime in seconds. */
    fun setAccessToken(token: String?, expiresIn: String?) {
        qqToken.accessToken = token
        qqToken.expireTimeInMillis = System.currentTimeMillis() + (expiresIn?.toLongOrNull() ?: 0L) * 1000
    }

    fun setOpenId(openId: String?) {
        qqToken.openId = openId
    }

    /** Shares to QQ: the listener gets the QQ app's success answer ({"ret":0}) on the main thread. */
    fun shareToQQ(activity: Activity, params: Bundle, listener: IUiListener?) {
        mainHandler.post { listener?.onComplete(JSONObject().put("ret", 0)) }
    }

    /** Shares to Qzone: answered like shareToQQ. */
    fun shareToQzone(activity: Activity, params: Bundle, listener: IUiListener?) {
        mainHandler.post { listener?.onComplete(JSONObject().put("ret", 0)) }
    }

    /** This stand-in plays the QQ app, so it always reports QQ as installed. */
    fun isQQInstalled(context: Context): Boolean = true

    private fun newId() = UUID.randomUUID().toString().replace("-", "").uppercase()

    companion object {
        private val mainHandler: Handler
            get() = Handler(Looper.getMainLooper())
        private var isPermissionGranted = false

        @JvmStatic
        fun createInstance(appId: String, context: Context, authorities: String): Tencent = Tencent(appId)

        /** Records that the user agreed to the privacy terms (the SDK waits for this). */
        @JvmStatic
        fun setIsPermissionGranted(granted: Boolean) {
            isPermissionGranted = granted
        }

        /**
         * The results come straight to the listener from login and shareToQQ, as no QQ activity is
         * started, so there is nothing in an activity result to hand on.
         */
        @JvmStatic
        fun onActivityResultData(requestCode: Int, resultCode: Int, data: Intent?, listener: IUiListener?): Boolean = false

        @JvmStatic
        fun handleResultData(data: Intent?, listener: IUiListener?) {}
    }
}
