/*
 * Wraps the Tencent QQ SDK for QQ login and for sharing links, Qzone posts and local images.
 * registerShare must run first: it builds the singleton and, on its first call only, the shared
 * Tencent client and login listener, all held in companion fields that every instance method
 * reads. Each share puts its parameters in a Bundle and checks that QQ is present. It then hands
 * the Bundle to the SDK with a new listener bound to the calling activity, and turns any exception
 * into a toast.
 */
package com.evredex.lx_login.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.listener.BaseUiListener
import com.tencent.tauth.Tencent

class QQUtil {

    companion object {
        private const val PACKAGE_QQ = "com.tencent.mobileqq"
        private var mTencent: Tencent? = null
        private lateinit var mContext: Context

        @Volatile
        private var instance: QQUtil? = null
        private var mBaseUiListener: BaseUiListener? = null

        /**
         * Double-checked locking on the companion creates a single QQUtil. mTencent is created
         * only while it is null, so the context and listener come from the first call and later
         * contexts are ignored.
         */
        fun registerShare(context: Context): QQUtil? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = QQUtil()
                    }
                }
            }
            if (mTencent == null) {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context, "com.tencent.login.fileprovider")
                mContext = context
                Tencent.setIsPermissionGranted(true)
                mBaseUiListener = BaseUiListener(mContext, mTencent!!)
            }
            return instance
        }
    }

    /**
     * Does nothing until registerShare has created mTencent. A still-valid session is logged out
     * first, so every call starts a fresh login that reports to the shared listener.
     */
    fun login(activity: Activity) {
        mTencent?.let {
            if (it.isSessionValid) {
                it.logout(activity)
                it.login(activity, "all", mBaseUiListener)
            } else {
                it.login(activity, "all", mBaseUiListener)
            }
        }
    }

    /**
     * 分享到QQ
     */
    fun shareQQ(activity: Activity, title: String, targetUrl: String, summary: String, imageUrl: String, appName: String) {
        val bundle = Bundle()
        // 分享类型：默认图文
        bundle.putInt("req_type", 1)
        bundle.putString("title", title)
        // 以下参数为空时不传
        if (targetUrl.isNotBlank()) {
            bundle.putString("targetUrl", targetUrl)
        }
        if (summary.isNotBlank()) {
            bundle.putString("summary", summary)
        }
        if (imageUrl.isNotBlank()) {
            bundle.putString("imageUrl", imageUrl)
        }
        if (appName.isNotBlank()) {
            bundle.putString("appName", appName)
        }
        // A missing QQ only shows an install prompt. Any SDK exception is caught and its message
        // shown as a toast, so it does not reach the caller.
        try {
            if (isQQAvailable(activity)) {
                mTencent?.shareToQQ(activity, bundle, BaseUiListener(activity, mTencent!!))
            } else {
                ToastUtils.showToast("请安装QQ")
            }
        } catch (e: Exception) {
            ToastUtils.showToast("分享出错-->${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * 分享到QQ空间
     */
    fun shareQQZone(activity: Activity, title: String, summary: String, targetUrl: String, imageUrl: ArrayList<String>?) {
        val bundle = Bundle()
        // 分享类型：图文
        bundle.putInt("req_type", 1)
        bundle.putString("title", title)
        bundle.putString("summary", summary)
        bundle.putString("targetUrl", targetUrl)
        // A null or empty list leaves the image key out of the Bundle.
        if (!imageUrl.isNullOrEmpty()) {
            bundle.putStringArrayList("imageUrl", imageUrl)
        }
        shareBundle(activity) { mTencent?.shareToQzone(activity, bundle, BaseUiListener(activity, mTencent!!)) }
    }

    /**
     * 分享本地图片到QQ
     */
    fun sharePicToQQ(activity: Activity, localPath: String) {
        val bundle = Bundle()
        // 分享类型：纯图片
        bundle.putInt("req_type", 5)
        bundle.putString("imageLocalUrl", localPath)
        shareBundle(activity) { mTencent?.shareToQQ(activity, bundle, BaseUiListener(activity, mTencent!!)) }
    }

    /**
     * Shared guard for the share methods: share runs only when QQ is found, and any exception it
     * throws is shown as a toast and printed.
     */
    private fun shareBundle(activity: Activity, share: () -> Unit) {
        try {
            if (isQQAvailable(activity)) {
                share()
            } else {
                ToastUtils.showToast("请安装QQ")
            }
        } catch (e: Exception) {
            ToastUtils.showToast("分享出错-->${e.message}")
            e.printStackTrace()
        }
    }

    /**
     * Asks the SDK first and then falls back to a package lookup, so a null mTencent still gets an
     * answer.
     */
    private fun isQQAvailable(context: Context): Boolean {
        if (mTencent?.isQQInstalled(context) == true) {
            return true
        }
        return AppUtil.isPackageAvailable(context, PACKAGE_QQ)
    }

    /**
     * Null until registerShare has run.
     */
    fun getBaseUiListener(): BaseUiListener? {
        return mBaseUiListener
    }
}
