// Stand-in for Umeng push's vendor channel OppoRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.oppo

import android.content.Context

object OppoRegister {
    @JvmStatic
    fun register(context: Context, appKey: String, appSecret: String) {}
}
