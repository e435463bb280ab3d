/*
 * Routes QQ and WeChat account binding, and QQ's activity result, to the login service found
 * through ARouter, and opens the app update dialog from a check result. The login service is
 * looked up once, when the object is first used, and each binding call just forwards to it. QQ
 * binding therefore also needs loginQQActivityResult to be fed from the host activity's result
 * callback.
 */
package com.evredex.lx_mine.share

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lx_mine.appupdate.AppUpdateBindData
import com.evredex.lx_mine.appupdate.AppUpdateParams
import com.evredex.lx_mine.appupdate.AppUpdateTipDialogFragment
import com.evredex.lx_mine.appupdate.UpdateInfo

object ShareDataUtil {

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
        loginProvider.loginQQActivityResult(requestCode, resultCode, data)
    }

    /**
     * 显示版本更新弹窗，确认后由AppUpdateService下载安装包
     * @param activity FragmentActivity 弹窗宿主，也是绑定下载Service的页面
     * @param updateInfo UpdateInfo 检查更新的结果
     */
    fun showUpdateTipDialog(activity: FragmentActivity, updateInfo: UpdateInfo) {
        // A null apkUrl turns into an empty string, which the apkName step below then maps to the
        // fallback name.
        val apkUrl = updateInfo.apkUrl ?: ""
        // apkName drops any query string, then keeps the text after the last slash:
        // ".../dl/app-2.0.apk?sign=x" gives "app-2.0.apk". An empty URL, or one ending in a slash,
        // leaves a blank name, so "update_<versionName>.apk" is used instead.
        val params = AppUpdateParams(
            versionName = updateInfo.updateVersionName,
            updateDesc = updateInfo.updateDes,
            force = updateInfo.isForce,
            apkDownloadUrl = apkUrl,
            apkName = apkUrl.substringBefore('?').substringAfterLast('/')
                .ifBlank { "update_${updateInfo.updateVersionName}.apk" }
        )
        AppUpdateTipDialogFragment.newInstance(AppUpdateBindData(activity), params)
            .show(activity.supportFragmentManager, "AppUpdateTipDialogFragment")
    }

}
