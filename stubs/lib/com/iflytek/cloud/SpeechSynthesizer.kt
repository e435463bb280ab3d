// Stand-in for iFlytek's SpeechSynthesizer (not served by any registry): no engine, so each text ends at once with an error.
package com.iflytek.cloud

import android.content.Context
import android.os.Handler
import android.os.Looper

class SpeechSynthesizer private constructor() {

    private val handler = Handler(Looper.getMainLooper())
    private val params = HashMap<String, String>()

    /** "params" with a null value clears every parameter, as in the SDK. */
    fun setParameter(key: String, value: String?): Boolean {
        if (key == "params" && value == null) params.clear()
        else if (value == null) params.remove(key)
        else params[key] = value
        return true
    }

    /**
     * There is no speech engine in this build: the listener is told, on the main thread, that the
     * synthesis ended with an error; returns 0 (request accepted).
     */
    fun startSpeaking(text: String, listener: SynthesizerListener?): Int {
        handler.post { listener?.onCompleted(SpeechError(ERROR_NO_ENGINE, "语音合成不可用")) }
        return 0
    }

    fun stopSpeaking() {
        handler.removeCallbacksAndMessages(null)
    }

    fun pauseSpeaking() {}

    fun resumeSpeaking() {}

    fun destroy(): Boolean {
        handler.removeCallbacksAndMessages(null)
        return true
    }

    companion object {
        private const val ERROR_NO_ENGINE = -1

        /** With no engine here, the listener gets a nonzero (failure) code on the main thread. */
        @JvmStatic
        fun createSynthesizer(context: Context?, listener: InitListener?): SpeechSynthesizer {
            val synthesizer = SpeechSynthesizer()
            synthesizer.handler.post { listener?.onInit(ERROR_NO_ENGINE) }
            return synthesizer
        }
    }
}
