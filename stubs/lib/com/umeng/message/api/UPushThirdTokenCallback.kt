// Stand-in for Umeng push's UPushThirdTokenCallback (not served at the API the code calls): vendor channel tokens.
package com.umeng.message.api

interface UPushThirdTokenCallback {
    fun onToken(type: String, token: String)
}
