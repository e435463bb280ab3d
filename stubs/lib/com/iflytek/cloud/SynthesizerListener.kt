// Stand-in for iFlytek's SynthesizerListener (not served by any registry): the progress callbacks of one synthesis.
package com.iflytek.cloud

import android.os.Bundle

interface SynthesizerListener {
    fun onSpeakBegin()
    fun onSpeakPaused()
    fun onSpeakResumed()
    fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String)
    fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int)
    /** error is null when the text was spoken to its end. */
    fun onCompleted(error: SpeechError?)
    fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?)
}
