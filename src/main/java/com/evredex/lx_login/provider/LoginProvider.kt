package com.evredex.lx_login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lx_login.app.LoginApp
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

/**
 * Routes login and share requests to the QQ and WeChat helpers from LoginApp.instance. Each call
 * silently does nothing when the helper is null.
 */
class LoginProvider : ILoginProvider {

    private var mContext : Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    /**
     * Must be forwarded from the activity result, so the QQ SDK can deliver the login response to
     * the shared listener.
     */
    override fun loginQQActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val mQQUtil = LoginApp.instance.getQQUtil()
        val listener: IUiListener? = mQQUtil?.baseUiListener
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        // 10100: API 请求码, 11101: 登录结果码
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, listener)
        }
    }

    override fun loginQQ(activity: Activity , backToken: (token: String) -> Unit) {
        val mQQUtil = LoginApp.instance.getQQUtil()
        // The callback must be set before login starts, because the result comes back through this
        // same listener.
        mQQUtil?.baseUiListener?.setQQLoginComplete {
            backToken(it)
        }
        mQQUtil?.login(activity)
    }

    override fun loginWeChat(isLoginOrBind: Boolean, backCode: (code: String) -> Unit) {
        val wxShareUtil = LoginApp.instance.getWxShareUtil()
        // The login-or-bind flag is set before login starts.
        wxShareUtil?.setLoginOrBind(isLoginOrBind)
        wxShareUtil?.login {
            backCode(it)
        }
    }

    override fun shareQQ(
        activity: Activity,
        title: String,
        targetUrl: String,
        summary: String,
        imageUrl: String,
        appName: String
    ) {
        val mQQUtil = LoginApp.instance.getQQUtil()
        mQQUtil?.shareQQ(activity, title, targetUrl, summary, imageUrl, appName)
    }

    override fun shareWeChatToWeb(
        title: String,
        description: String,
        thumbData: Bitmap,
        webPageUrl: String
    ) {
        val wxShareUtil = LoginApp.instance.getWxShareUtil()
        wxShareUtil?.shareToWebPage(title, description, thumbData, webPageUrl)
    }

    override fun shareWeChatCircle(
        title: String,
        description: String,
        thumbData: Bitmap,
        webPageUrl: String
    ) {
        val wxShareUtil = LoginApp.instance.getWxShareUtil()
        wxShareUtil?.shareToCircle(title, description, thumbData, webPageUrl)
    }

    /**
     * 打开客服
     */
    override fun openCustomService() {
        val wxShareUtil = LoginApp.instance.getWxShareUtil()
        wxShareUtil?.skipCustomService()
    }
}
