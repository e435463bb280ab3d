package com.evredex.lib_common.util

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.app.ActivityOptionsCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.R
import com.evredex.lib_common.interceptor.AuthenticationCallback

/**
 * Routing helpers. Every transition slides in from the right and out to the left.
 */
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
        // withFlags replaces the flag set and addFlags adds to it, so withFlags must come first or
        // NEW_TASK would be lost. CLEAR_TOP finishes the activities above an existing
        // MainActivity.
        ARouter.getInstance().build("/app/ui/MainActivity").withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left).withFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
        ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
    }

    /**
     * 进入activity
     * @param path :路由路径
     */
    fun goActivity(context: Context?, path: String) {
        // Goes through AuthenticationCallback. goActivityNoAuth is the variant without it.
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
        // A null context starts nothing.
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
    fun goActivityParams(context: Context?, classInstance: Class<*>, hashMap: HashMap<String, Any?>) {
        context?.let {
            val options = ActivityOptionsCompat
                .makeCustomAnimation(it, R.anim.slide_in_from_right, R.anim.slide_out_from_left)
            val intent = Intent(it, classInstance)
            for (entry in hashMap.entries) {
                val key = entry.key
                val value = entry.value
                if (value is ArrayList<*>) {
                    // The list's type is judged from its first element only. Empty lists, and
                    // lists whose first element is not String, Int or Parcelable, are not added.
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
                    // Skips the scalar branch so a list is never passed to it.
                    continue
                }
                // Null values and types other than Int, String, Boolean and Parcelable are not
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
                }
            }
            it.startActivity(intent, options.toBundle())
        }
    }

    /**
     * 进入activity 并带参数
     * @param path :路由路径
     * @param hashMap
     */
    @Suppress("UNCHECKED_CAST")
    fun goActivityParams(context: Context?, path: String, hashMap: HashMap<String, Any?>) {
        val postcard = ARouter.getInstance().build(path).withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        for (entry in hashMap.entries) {
            val key = entry.key
            val value = entry.value
            // Null values and other types are not added. Any ArrayList is put as a parcelable list
            // whatever its elements.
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
        // Besides answering, this opens the login page when the user is not logged in.
        return if (ServiceFactory.getInstance().getService().isLogin()) {
            true
        } else {
            // Uses the no-auth route so opening the login page does not itself pass through
            // AuthenticationCallback.
            goActivityNoAuth("/lx_login/ui/LoginActivity")
            false
        }
    }

    /**
     * 异常登出需要去登录
     */
    fun exceptionGoLogin() {
        // The toast shows only when stored member data exists. The login page opens either way.
        if (!KVUtil.getString("login_member_json").isNullOrBlank()) {
            ToastUtils.showToast("账号登录已失效，请重新登录")
        }
        goActivityNoAuth("/lx_login/ui/LoginActivity")
    }

}
