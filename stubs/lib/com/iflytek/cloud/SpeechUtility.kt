// Stand-in for iFlytek's SpeechUtility (not served by any registry): keeps the app's parameters; there is no speech service here.
package com.iflytek.cloud

import android.content.Context

class SpeechUtility private constructor(val params: String) {
    companion object {
        /** params is the SDK's "appid=..." string. */
        @JvmStatic
        fun createUtility(context: Context, params: String): SpeechUtility = SpeechUtility(params)
    }
}
