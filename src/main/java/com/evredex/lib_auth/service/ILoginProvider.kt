/*
 * Declares a router provider for WeChat and QQ login and sharing plus opening customer service;
 * login results come back through callbacks rather than return values.
 */
package com.evredex.lib_auth.service

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.alibaba.android.arouter.facade.template.IProvider

interface ILoginProvider : IProvider {
 /**
  * [isLoginOrBind]为true则走微信登录接口，反之则走绑定接口
  */
 fun loginWeChat(isLoginOrBind: Boolean, backCode: (code: String) -> Unit)

 fun loginQQ(activity: Activity, backToken: (token: String) -> Unit)

 /**
  * Receives an activity result's request code, result code and data, for the QQ login started with
  * loginQQ.
  */
 fun loginQQActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

 /**
  * The summary, image URL and app name default to empty strings.
  */
 fun shareQQ(activity: Activity, title: String, targetUrl: String, summary: String = "", imageUrl: String = "", appName: String = "")

 fun shareWeChatCircle(title: String, description: String, thumbData: Bitmap, webPageUrl: String)

 fun shareWeChatToWeb(title: String, description: String, thumbData: Bitmap, webPageUrl: String)

 fun openCustomService()

 fun shareQQZone(activity: Activity, title: String, summary: String, targetUrl: String, imageUrl: ArrayList<String>?)

 fun sharePicToWeChat(bmp: Bitmap)

 fun sharePicToFriendCircle(bmp: Bitmap)

 /**
  * localPath is the path of an image file on the device.
  */
 fun sharePicToQQ(activity: Activity, localPath: String)
}
