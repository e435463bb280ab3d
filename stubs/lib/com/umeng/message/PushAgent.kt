// Stand-in for Umeng push's PushAgent (not served at the API the code calls): keeps the handlers; there is no push channel here.
package com.umeng.message

import android.content.Context
import com.umeng.message.api.UPushRegisterCallback
import com.umeng.message.api.UPushThirdTokenCallback

class PushAgent private constructor() {
    var resourcePackageName: String? = null
    var displayNotificationNumber = 1
    var messageHandler: UmengMessageHandler? = null
    var notificationClickHandler: UmengNotificationClickHandler? = null
    var thirdTokenCallback: UPushThirdTokenCallback? = null

    /** No push service is reachable from this build, so registering always fails. */
    fun register(callback: UPushRegisterCallback?) {
        callback?.onFailure("-1", "no push service in this build")
    }

    fun onAppStart() {}

    companion object {
        private val agent = PushAgent()

        @JvmStatic
        fun getInstance(context: Context): PushAgent = agent
    }
}
