/*
 * Broadcast receiver that, on any intent, registers the app with WeChat through LoginApp's WeChat
 * helper.
 */
package com.evredex.lx_login.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evredex.lx_login.app.LoginApp

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val wxShareUtil = LoginApp.getInstance().wxShareUtil
        wxShareUtil?.registerToWeChat()
    }

}
