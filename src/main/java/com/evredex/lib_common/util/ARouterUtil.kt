/*
 * Navigation helpers that open screens either through ARouter route paths or through explicit
 * Intents built from a class or class name, most of them with the same slide-in/slide-out
 * animation pair. Route-based calls build a Postcard, attach extras and navigate, some passing an
 * AuthenticationCallback to navigation. Class-based calls start the Activity directly from the
 * given or current context. checkLogin and exceptionGoLogin both end on the login route via
 * goActivityNoAuth, and goAdvert dispatches to the other helpers by an integer type.
 */
package com.evredex.lib_common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.R
import com.evredex.lib_common.base.ContextHelper
import com.evredex.lib_common.interceptor.AuthenticationCallback

object ARouterUtil {

    /**
     * 跳转web页
     * @param title
     * @param url
     */
    fun toWeb(title: String, url: String) {
        ARouter.getInstance().build("/lx_web/ui/WebActivity").withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            .withString("web_title", title).withString("web_link", url).navigation()
    }

    /**
     * 返回应用首页
     */
    fun exit() {
        // withFlags replaces the flag set with CLEAR_TOP, then addFlags adds NEW_TASK to it, so
        // both are set; calling them in the other order would drop CLEAR_TOP.
        ARouter.getInstance().build("/app/ui/MainActivity").withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left).withFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    /**
     * 进入activity
     * @param path :路由路径
     */
    fun goActivity(context: Context?, path: String) {
        // Unlike goActivityNoAuth, this overload hands navigation the possibly null context
        // together with an AuthenticationCallback.
        ARouter.getInstance().build(path)
            .withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            .navigation(context, AuthenticationCallback())
    }

    /**
     * 进入activity
     * @param path :路由路径
     */
    fun goActivityNoAuth(path: String) {
        ARouter.getInstance().build(path).withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left).navigation()
    }

    /**
     * 进入activity
     * @param classInstance :需要跳转的Activity
     */
    fun goActivity(context: Context?, classInstance: Class<*>) {
        // Does nothing when context is null; the options bundle carries the same slide pair that
        // the route-based helpers set through withTransition.
        context?.let {
            val options = ActivityOptionsCompat
                .makeCustomAnimation(it, R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            val intent = Intent(it, classInstance)
            it.startActivity(intent, options.toBundle())
        }
    }

    /**
     * 进入activity 并带参数
     * @param classInstance 需要跳转的Activity
     * @param hashMap
     */
    @Suppress("UNCHECKED_CAST")
    fun goActivityParams(context: Context?, classInstance: Class<*>, hashMap: HashMap<String, out Any?>, isNeedAnim: Boolean = true) {
        context?.let {
            val options = ActivityOptionsCompat
                .makeCustomAnimation(it, R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            val intent = Intent(it, classInstance)
            for (entry in hashMap.entries) {
                val key = entry.key
                val value = entry.value
                // Lists are typed by their first element: an empty list, or one whose first
                // element is null, is skipped, and a list of String, Int or Parcelable uses the
                // matching typed-list extra. Lists of any other element type are dropped, and the
                // continue keeps every list out of the Serializable branch below, even though
                // ArrayList is Serializable.
                if (value is ArrayList<*>) {
                    val startElement = value.firstOrNull() ?: continue
                    when (startElement) {
                        is String -> {
                            intent.putStringArrayListExtra(key, value as ArrayList<String>)
                        }
                        is Int -> {
                            intent.putIntegerArrayListExtra(key, value as ArrayList<Int>)
                        }
                        is Parcelable -> {
                            intent.putParcelableArrayListExtra(key, value as ArrayList<Parcelable>)
                        }
                    }
                    continue
                }
                // Null values and types other than Int, String, Boolean, Parcelable and Serializable are not
                // added.
                when (value) {
                    is Int -> {
                        intent.putExtra(key, value)
                    }
                    is String -> {
                        intent.putExtra(key, value)
                    }
                    is Boolean -> {
                        intent.putExtra(key, value)
                    }
                    is Parcelable -> {
                        intent.putExtra(key, value)
                    }
                    is java.io.Serializable -> {
                        intent.putExtra(key, value)
                    }
                }
            }
            // With isNeedAnim false the Activity starts with no options bundle, so the custom
            // slide pair is not applied.
            it.startActivity(intent, if (isNeedAnim) options.toBundle() else null)
        }
    }

    /**
     * 进入activity 并带参数
     * @param path :路由路径
     * @param hashMap
     */
    @Suppress("UNCHECKED_CAST")
    fun goActivityParams(context: Context?, path: String, hashMap: HashMap<String, out Any?>) {
        // Only Int, String, Boolean and ArrayList values reach the postcard; null and every other
        // type are left out. Each ArrayList, whatever its element type, goes through
        // withParcelableArrayList by an unchecked cast.
        val postcard = ARouter.getInstance().build(path).withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            when (value) {
                is Int -> {
                    postcard.withInt(key, value)
                }
                is String -> {
                    postcard.withString(key, value)
                }
                is Boolean -> {
                    postcard.withBoolean(key, value)
                }
                is ArrayList<*> -> {
                    postcard.withParcelableArrayList(key, value as ArrayList<Parcelable>)
                }
            }
        }
        postcard.navigation(context, AuthenticationCallback())
    }

    /**
     * 判断是否登录
     */
    fun checkLogin(): Boolean {
        // Returns true with no side effect when the login service reports a session; otherwise it
        // opens the login route and returns false so the caller can stop, as goAdvert does for
        // type 1.
        return if (ServiceFactory.getInstance().getService().isLogin()) {
            true
        } else {
            goActivityNoAuth("/lx_login/ui/LoginActivity")
            false
        }
    }

    /**
     * 异常登出需要去登录
     */
    fun exceptionGoLogin() {
        // The toast only shows when a non-blank login_member_json value is stored; the login
        // screen opens either way.
        if (!KVUtil.getString("login_member_json").isNullOrBlank()) {
            ToastUtils.showToast("账号登录已失效，请重新登录")
        }
        goActivityNoAuth("/lx_login/ui/LoginActivity")
    }

    /**
     * 跳转活动网页（带 js 交互的 QuestionWebActivity，无路由表项，按类名启动）
     */
    fun toActivityWeb(title: String, url: String) {
        // Prefers the current Activity, falls back to ContextHelper.aiApp, and returns silently
        // when both are null.
        val context: Context = AppManager.getInstance().currentActivity() ?: ContextHelper.aiApp ?: return
        val intent = Intent().setClassName(context, "com.evredex.lx_web.ui.QuestionWebActivity")
            .putExtra("web_title", title).putExtra("web_link", url)
        // Starting an Activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, so the
        // flag is added only for the fallback context.
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * 跳转角色聊天页
     */
    fun goSingleVirtual(context: Context?, characterId: Int) {
        goActivityParams(context, "/lx_find/ui/SingleVirtualActivity", hashMapOf("character_id" to characterId))
    }

    /**
     * 广告跳转：functionType 1 角色聊天（functionObj 为角色id），2 网页，3 外部浏览器；其他不跳转
     */
    fun goAdvert(functionType: Int, functionObj: Int, linkAddress: String, advertName: String) {
        // functionType 1 first goes through checkLogin and stops there if it returns false; type 3
        // hands linkAddress to whatever app handles ACTION_VIEW. functionObj is read only for type
        // 1 and advertName only for type 2.
        when (functionType) {
            1 -> if (checkLogin()) goSingleVirtual(AppManager.getInstance().currentActivity(), functionObj)
            2 -> toWeb(advertName, linkAddress)
            3 -> {
                val context: Context = AppManager.getInstance().currentActivity() ?: ContextHelper.aiApp ?: return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(linkAddress))
                if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        }
    }

}
