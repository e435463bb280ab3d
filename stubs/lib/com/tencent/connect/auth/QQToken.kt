// Stand-in for the QQ SDK's QQToken (not served by any registry): the app id, openid and access token of a session.
package com.tencent.connect.auth

class QQToken(val appId: String) {
    var openId: String? = null
    var accessToken: String? = null
    /** Milliseconds since the epoch when the token expires. */
    var expireTimeInMillis: Long = 0L

    fun isSessionValid(): Boolean =
        !accessToken.isNullOrEmpty() && !openId.isNullOrEmpty() && System.currentTimeMillis() < expireTimeInMillis
}
