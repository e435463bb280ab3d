// Stand-in for Umeng push's vendor channel HonorRegister (not served by any registry): there is no vendor push service here.
package org.android.agoo.honor

import android.content.Context

object HonorRegister {
    @JvmStatic
    fun register(context: Context) {}
}
