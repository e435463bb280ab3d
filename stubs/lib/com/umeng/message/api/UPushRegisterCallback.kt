// Stand-in for Umeng push's UPushRegisterCallback (not served at the API the code calls): the result of registering.
package com.umeng.message.api

interface UPushRegisterCallback {
    fun onSuccess(deviceToken: String)
    fun onFailure(errCode: String, errDesc: String)
}
