// Stand-in for the QQ SDK's UserInfo (not served by any registry): hands the listener the signed-in user's profile.
package com.tencent.connect

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.tencent.connect.auth.QQToken
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import org.json.JSONObject

class UserInfo(private val context: Context, private val token: QQToken) {

    /** Completes with a profile for a valid session, else fails with the SDK's "not logged in" error. */
    fun getUserInfo(listener: IUiListener?) {
        Handler(Looper.getMainLooper()).post {
            if (token.isSessionValid()) {
                listener?.onComplete(JSONObject().put("ret", 0).put("msg", "").put("nickname", "QQ用户").put("gender", ""))
            } else {
                listener?.onError(UiError(-1, "not logged in", null))
            }
        }
    }
}
