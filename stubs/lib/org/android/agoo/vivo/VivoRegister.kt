// Stand-in for Umeng push's vendor channel VivoRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.vivo

import android.content.Context

object VivoRegister {
    @JvmStatic
    fun register(context: Context) {}
}
