// Stand-in for Umeng push's vendor channel MeizuRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.mezu

import android.content.Context

object MeizuRegister {
    @JvmStatic
    fun register(context: Context, appId: String, appKey: String) {}
}
