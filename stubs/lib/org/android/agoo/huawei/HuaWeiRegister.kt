// Stand-in for Umeng push's vendor channel HuaWeiRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.huawei

import android.content.Context

object HuaWeiRegister {
    @JvmStatic
    fun register(context: Context) {}
}
