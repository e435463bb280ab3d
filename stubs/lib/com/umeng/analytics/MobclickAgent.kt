// Stand-in for Umeng's MobclickAgent (served only as native code): analytics calls are accepted and dropped.
package com.umeng.analytics

import android.content.Context

object MobclickAgent {
    @JvmStatic
    fun onEventObject(context: Context, eventId: String, map: Map<String, Any>?) {}

    @JvmStatic
    fun onPageStart(viewName: String) {}

    @JvmStatic
    fun onPageEnd(viewName: String) {}
}
