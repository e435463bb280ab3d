/*
 * Handles QQ login authorization results from the Tencent SDK callbacks. A non-empty JSON response
 * is parsed into QQLogin, and its access token and open id are stored on the shared Tencent
 * instance. The access token is then handed to the callback registered beforehand through
 * setQQLoginComplete. Errors are only logged, while empty responses and cancellation show a toast.
 */
package com.evredex.lx_login.listener

import android.content.Context
import com.google.gson.Gson
import com.evredex.lib_common.ext.loge
import com.evredex.lib_common.ext.showToast
import com.evredex.lx_login.bean.QQLogin
import com.tencent.connect.UserInfo
import com.tencent.tauth.DefaultUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import org.json.JSONObject

open class BaseUiListener(private val mContext: Context, private val mTencent: Tencent) :
    DefaultUiListener() {

    /**
     * Stays null until setQQLoginComplete is called, so a login finishing before registration
     * stores the token on mTencent but reports nothing.
     */
    private var onComplete: ((String) -> Unit)? = null

    private val TAG = "LoginLog"

    fun setQQLoginComplete(onComplete: ((String) -> Unit)?) {
        this.onComplete = onComplete
    }

    override fun onComplete(response: Any?) {
        if (response == null) {
            "返回为空,登录失败".showToast()
            return
        }
        // Expects the SDK to deliver a JSONObject here.
        val jsonResponse = response as JSONObject
        // An empty object is treated as a failed login, the same as a null response.
        if (jsonResponse.length() == 0) {
            "返回为空,登录失败".showToast()
            return
        }

        "授权成功".showToast()
        doComplete(jsonResponse)
    }

    private fun doComplete(values: JSONObject?) {
        // Gson fills QQLogin fields by matching JSON key names; keys with no matching field are
        // ignored.
        val qqLogin: QQLogin? =
            Gson().fromJson(values?.toString() ?: "", QQLogin::class.java)
        qqLogin?.apply {
            // The SDK takes the expiry as a string, so the parsed number is converted back.
            mTencent.setAccessToken(this.access_token, this.expires_in.toString())
            mTencent.setOpenId(this.openid)

            // Only the access token reaches the callback; the open id stays stored on mTencent.
            onComplete?.let { it(this.access_token) }
        }

    }

    /**
     * 获取用户信息
     */
    private fun getQQInfo() {
        val token = mTencent.qqToken
        val mInfo = UserInfo(mContext, token)
        mInfo.getUserInfo(this)
    }

    override fun onError(e: UiError) {
        e.errorMessage.loge(TAG)
        // errorDetail may be null, so it is logged only when present.
        if (e.errorDetail != null) {
            e.errorDetail.loge(TAG)
        }

    }

    override fun onWarning(warningCode: Int) {
        super.onWarning(warningCode)
    }

    override fun onCancel() {
        "取消授权".showToast()
    }

}
