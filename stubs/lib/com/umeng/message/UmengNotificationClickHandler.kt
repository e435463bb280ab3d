// Stand-in for Umeng push's UmengNotificationClickHandler (not served at the API the code calls): no notification is shown in this build.
package com.umeng.message

import android.content.Context
import com.umeng.message.entity.UMessage

open class UmengNotificationClickHandler {
    open fun openActivity(context: Context, msg: UMessage) {}

    open fun launchApp(context: Context, msg: UMessage) {}

    open fun openUrl(context: Context, msg: UMessage) {}

    open fun dismissNotification(context: Context, msg: UMessage) {}
}
