// Stand-in for Umeng push's vendor channel FCMRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.fcm

import android.content.Context

object FCMRegister {
    @JvmStatic
    fun register(context: Context) {}
}
