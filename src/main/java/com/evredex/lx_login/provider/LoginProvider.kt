/*
 * Implements the login service interface by delegating QQ and WeChat login, sharing and customer
 * service calls to the QQ and WeChat helpers held by the LoginApp singleton. Each call fetches the
 * helper anew and uses safe calls, so a null helper makes the call do nothing and no callback
 * fires. QQ login also needs the host activity to forward its onActivityResult to
 * loginQQActivityResult, so the SDK can deliver the result to the helper's listener.
 */
package com.evredex.lx_login.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lx_login.app.LoginApp
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent

class LoginProvider : ILoginProvider {

    private var mContext : Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun loginQQActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        val mQQUtil = LoginApp.getInstance().qqUtil
        // Results go to whatever listener the QQ helper returns; loginQQ sets its token callback
        // on the listener obtained the same way.
        val listener: IUiListener? = mQQUtil?.getBaseUiListener()
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        // 10100: API 请求码, 11101: 登录结果码
        if (requestCode == 10100 && resultCode == 11101) {
            // For this code pair, the data is also passed to handleResultData with the same
            // listener, after onActivityResultData has already run.
            Tencent.handleResultData(data, listener)
        }
    }

    override fun loginQQ(activity: Activity , backToken: (token: String) -> Unit) {
        val mQQUtil = LoginApp.getInstance().qqUtil
        // The callback is set before login starts so a token arriving later reaches backToken; a
        // null helper skips both steps and backToken is never called.
        mQQUtil?.getBaseUiListener()?.setQQLoginComplete {
            backToken(it)
        }
        mQQUtil?.login(activity)
    }

    override fun loginWeChat(isLoginOrBind: Boolean, backCode: (code: String) -> Unit) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        // The flag is written on the shared helper before login starts, so it applies to this
        // login request.
        wxShareUtil?.isLoginOrBind = isLoginOrBind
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
        val mQQUtil = LoginApp.getInstance().qqUtil
        mQQUtil?.shareQQ(activity, title, targetUrl, summary, imageUrl, appName)
    }

    override fun shareWeChatToWeb(
        title: String,
        description: String,
        thumbData: Bitmap,
        webPageUrl: String
    ) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        wxShareUtil?.shareToWebPage(title, description, thumbData, webPageUrl)
    }

    override fun shareWeChatCircle(
        title: String,
        description: String,
        thumbData: Bitmap,
        webPageUrl: String
    ) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        wxShareUtil?.shareToCircle(title, description, thumbData, webPageUrl)
    }

    /**
     * 打开客服
     */
    override fun openCustomService() {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        wxShareUtil?.skipCustomService()
    }

    override fun shareQQZone(
        activity: Activity,
        title: String,
        summary: String,
        targetUrl: String,
        imageUrl: ArrayList<String>?
    ) {
        val mQQUtil = LoginApp.getInstance().qqUtil
        mQQUtil?.shareQQZone(activity, title, summary, targetUrl, imageUrl)
    }

    override fun sharePicToWeChat(bmp: Bitmap) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        // No scene is passed, so sharePic uses its own default scene.
        wxShareUtil?.sharePic(bmp)
    }

    override fun sharePicToFriendCircle(bmp: Bitmap) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        // Same as sharePicToWeChat, but explicitly targets the WeChat timeline scene.
        wxShareUtil?.sharePic(bmp, SendMessageToWX.Req.WXSceneTimeline)
    }

    override fun sharePicToQQ(activity: Activity, localPath: String) {
        val mQQUtil = LoginApp.getInstance().qqUtil
        mQQUtil?.sharePicToQQ(activity, localPath)
    }
}
