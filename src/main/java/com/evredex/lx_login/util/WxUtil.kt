/*
 * Wraps the WeChat Open SDK for login, web page and image sharing, and for opening a customer
 * service chat. registerShare builds the singleton, replaces the shared IWXAPI held in the
 * companion and registers an AppRegister receiver on the application context. Every instance
 * method goes through that API, so registerShare must run first. login stores a callback and sends
 * an auth request, and loginSuccess later passes the returned code to that callback. Shares check
 * that WeChat is installed, attach a thumbnail scaled to fit 150x150 and encoded as PNG, and tag
 * each request with a type plus a timestamp.
 */
package com.evredex.lx_login.util

import android.content.Context
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.receiver.AppRegister
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

class WxUtil {

    companion object {
        private const val PACKAGE_WE_CHAT = "com.tencent.mm"
        private var mApi: IWXAPI? = null
        private var receiverContext: Context? = null

        @Volatile
        private var instance: WxUtil? = null

        /**
         * Each call unregisters any previous API and creates a new one. The receiver is registered
         * once for each application context.
         */
        fun registerShare(context: Context): WxUtil? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WxUtil()
                    }
                }
            }
            // Unregistering the old API before replacing it keeps only the newest instance
            // registered with WeChat.
            if (mApi != null) {
                mApi?.unregisterApp()
            }
            // 初始化微信API
            mApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
            mApi?.registerApp("YOUR_WECHAT_APP_ID") // 将应用的appId注册到微信

            val appContext = context.applicationContext
            // This is a reference comparison, so the receiver is registered again only when a
            // different application context arrives. Repeated calls from the same app therefore do
            // not stack receivers.
            if (receiverContext !== appContext) {
                val appRegister = AppRegister()
                receiverContext = appContext
                // From API 33 the exported flag is passed explicitly, which lets the broadcast
                // sent by the WeChat app reach this receiver.
                if (Build.VERSION.SDK_INT >= 33) {
                    appContext.registerReceiver(appRegister, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"), Context.RECEIVER_EXPORTED)
                } else {
                    appContext.registerReceiver(appRegister, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
                }
            }
            return instance
        }
    }

    /**
     * Replaced on each login. A null callback makes loginSuccess a no-op.
     */
    private var backCode:((code: String)->Unit)? = null

    var isLoginOrBind: Boolean = true

    fun getApi(): IWXAPI? {
        return mApi
    }

    fun registerToWeChat() {
        mApi?.registerApp("YOUR_WECHAT_APP_ID")
    }

    fun loginSuccess(code: String) {
        backCode?.invoke(code)
    }

    /**
     * 登录
     */
    fun login(backCode:((code:String)->Unit)? = null) {
        this.backCode = backCode
        // With a null mApi the else branch runs, but the safe call sends nothing and no toast is
        // shown.
        if (mApi != null && !mApi!!.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信客户端")
        } else {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "sage_we_chat_login"
            mApi?.sendReq(req)
        }
    }

    /**
     * 分享到微信朋友圈
     */
    fun shareToCircle(title: String, description: String, thumbData: Bitmap, webPageUrl: String) {
        if (!tipInstallWeChat()) {
            return
        }
        shareToWebPage(title, description, thumbData, webPageUrl, SendMessageToWX.Req.WXSceneTimeline)
    }

    /**
     * 分享到微信消息界面
     */
    fun shareToWebPage(
        title: String,
        description: String,
        thumbData: Bitmap,
        webPageUrl: String,
        scene: Int = SendMessageToWX.Req.WXSceneSession
    ) {
        if (!tipInstallWeChat()) {
            return
        }
        val webPage = WXWebpageObject()
        webPage.webpageUrl = webPageUrl
        val msg = WXMediaMessage(webPage)
        msg.title = title
        msg.description = description
        val bmp = compressBitmap(thumbData, 150, 150)
        // needRecycle recycles bmp. When thumbData already fits 150x150, bmp is that same bitmap,
        // so it is left to the caller and not recycled.
        msg.thumbData = bmpToByteArray(bmp, bmp !== thumbData)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = scene
        mApi?.sendReq(req)
    }

    /**
     * 分享图片到微信（默认会话，朋友圈传 WXSceneTimeline）
     */
    fun sharePic(bmp: Bitmap, scene: Int = SendMessageToWX.Req.WXSceneSession) {
        if (!tipInstallWeChat()) {
            return
        }
        val msg = WXMediaMessage(WXImageObject(bmp))
        // The thumbnail may be bmp itself, which stays the caller's, so it is not recycled.
        msg.thumbData = bmpToByteArray(compressBitmap(bmp, 150, 150), false)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("img")
        req.message = msg
        req.scene = scene
        mApi?.sendReq(req)
    }

    /**
     * Only a present API that reports WeChat missing blocks the share. A null mApi passes, and the
     * later sendReq is then skipped by its safe call.
     */
    private fun tipInstallWeChat(): Boolean {
        if (mApi != null && !mApi!!.isWXAppInstalled) {
            ToastUtils.showToast("请先安装微信客户端")
            return false
        }
        return true
    }

    /**
     * 跳转企业微信客服
     */
    fun skipCustomService() {
        mApi?.let {
            // Below this fixed wxAppSupportAPI threshold the request is not sent, and a
            // not-supported toast is shown instead.
            if (it.wxAppSupportAPI >= 671090490) {
                val openWXRequest = WXOpenCustomerServiceChat.Req()
                openWXRequest.corpId = "YOUR_CORP_ID" // 企业id
                openWXRequest.url = "https://work.weixin.qq.com/kfid/YOUR_KFID" // 客服链接
                it.sendReq(openWXRequest)
            } else {
                ToastUtils.showToast("暂不支持")
            }
        }
    }

    /**
     * Tries the SDK check first and then falls back to a package lookup, so it still answers when
     * mApi is null.
     */
    fun isWeChatAvailable(context: Context): Boolean {
        if (mApi?.isWXAppInstalled == true) {
            return true
        }
        return AppUtil.isPackageAvailable(context, PACKAGE_WE_CHAT)
    }

    private fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray {
        val output = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument is ignored. The bitmap is recycled only after
        // its pixels have been encoded.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * 按比例缩放到不超过给定宽高
     */
    fun compressBitmap(originalBitmap: Bitmap, maxWidth: Int, maxHeight: Int): Bitmap {
        val width = originalBitmap.width
        val height = originalBitmap.height

        // Returning the same object when it already fits lets callers compare by identity to
        // decide whether to recycle.
        if (width <= maxWidth && height <= maxHeight) {
            return originalBitmap
        }

        val aspectRatio = width.toFloat() / height.toFloat()
        var newWidth = maxWidth
        var newHeight = maxHeight

        // The longer side is pinned to its limit and the other side is scaled by the ratio. For
        // 300x200 in 150x150 the ratio is 1.5, giving 150x100. For 200x400 it is 0.5, giving
        // 75x150. A square takes the else branch and becomes 150x150.
        if (aspectRatio > 1) {
            newHeight = (maxWidth / aspectRatio).toInt()
        } else {
            newWidth = (maxHeight * aspectRatio).toInt()
        }

        val compressedBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
        return compressedBitmap
    }

    private fun imgQualityCompress(image: Bitmap): Bitmap {
        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 质量压缩方法，把压缩后的数据存放到baos中 (100表示不压缩，0表示压缩到最小)
        // size/1024 is integer division, so the loop stops once the JPEG is under 65 KB. Each pass
        // re-encodes at the current quality and then lowers it by 10.
        while (baos.toByteArray().size / 1024 > 64) {  // 循环判断如果压缩后图片是否大于64kb,大于继续压缩
            baos.reset() // 重置baos即清空baos
            image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10 // 每次都减少10
        }
        val isBm = ByteArrayInputStream(baos.toByteArray()) // 把压缩后的数据baos存放到ByteArrayInputStream中
        return BitmapFactory.decodeStream(isBm, null, null) // 把ByteArrayInputStream数据生成图片
    }

    private fun buildTransaction(type: String): String {
        // A blank type yields only the current millis; otherwise the type prefixes them, such as
        // img followed by the millis value. Requests sent in different milliseconds therefore get
        // distinct transactions.
        return if (type.isBlank()) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }
}
