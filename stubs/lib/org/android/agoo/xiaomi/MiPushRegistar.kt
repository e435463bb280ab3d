// Stand-in for Umeng push's vendor channel MiPushRegistar (not served by any registry): there is no vendor push service here.
package org.android.agoo.xiaomi

import android.content.Context

object MiPushRegistar {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {}
}
