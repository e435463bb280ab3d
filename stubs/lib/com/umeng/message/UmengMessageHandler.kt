// Stand-in for Umeng push's UmengMessageHandler (not served at the API the code calls): no message arrives in this build.
package com.umeng.message

import android.app.Notification
import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengMessageHandler {
    open fun dealWithNotificationMessage(context: Context, msg: UMessage) {}

    /** null: no notification of its own. */
    open fun getNotification(context: Context, msg: UMessage): Notification? = null

    open fun dealWithCustomMessage(context: Context, msg: UMessage) {}
}
