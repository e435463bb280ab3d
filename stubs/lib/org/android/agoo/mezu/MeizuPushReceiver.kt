// Stand-in for Umeng push's MeizuPushReceiver (not served by any registry): the Meizu channel's receiver; no Meizu message arrives here.
package org.android.agoo.mezu

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

open class MeizuPushReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {}
}
