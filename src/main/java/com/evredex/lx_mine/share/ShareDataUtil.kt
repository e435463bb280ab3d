package com.evredex.lx_mine.share

import android.app.Activity
import android.content.Intent

import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ILoginProvider

object ShareDataUtil {

    /**
     * Resolved once, on first use of this object. The `as` cast throws if "/login/service" does
     * not resolve to an ILoginProvider.
     */
    private val loginProvider = ARouter.getInstance().build("/login/service")
        .navigation() as ILoginProvider


    /**
     * qq绑定
     * @param activity Activity 上下文参数：调用QQ登录能力需要传入上下文参数
     * @param backToken Function1<String, Unit> 将结果回调出去
     */
    fun bindQQ(activity: Activity, backToken: (loginBean: String) -> Unit) {
        loginProvider.loginQQ(activity, backToken)
    }

    /**
     * 微信绑定，与登录调用一样
     * @param backCode Function1<String, Unit> 将code回调出去
     */
    fun bindWeChat(backCode: (loginBean: String) -> Unit) {
        loginProvider.loginWeChat(false,backCode)
    }


    /**
     * QQ登录页面结果回调
     * @param requestCode Int
     * @param resultCode Int
     * @param data Intent?
     */
    fun loginQQActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Must be forwarded from the host Activity's onActivityResult, so the QQ flow started by
        // bindQQ can hand its outcome to the provider.
        loginProvider.loginQQActivityResult(requestCode, resultCode, data)
    }

}
