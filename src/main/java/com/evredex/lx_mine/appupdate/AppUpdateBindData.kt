package com.evredex.lx_mine.appupdate

import android.app.Activity
import android.content.ServiceConnection

/**
 * The activity that binds AppUpdateService, and the connection it bound with (set once connected,
 * cleared after unbinding).
 */
class AppUpdateBindData(val serviceActivity: Activity) {
    var serviceConnection: ServiceConnection? = null
}
