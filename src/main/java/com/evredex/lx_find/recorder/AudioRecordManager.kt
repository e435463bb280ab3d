package com.evredex.lx_find.recorder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

/**
 * 按住说话：录音并把识别出的文字交给监听者
 */
class AudioRecordManager private constructor(private val context: Context) : RecognitionListener {

    companion object {
        @Volatile
        private var instance: AudioRecordManager? = null

        fun getInstance(context: Context): AudioRecordManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AudioRecordManager(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }

    interface OnAudioRecordListener {
        fun onAudioResult(result: String)

        /**
         * 检测到说话结束
         */
        fun onAutoComplete()
    }

    private var recognizer: SpeechRecognizer? = null
    private var listener: OnAudioRecordListener? = null
    private var isRecording = false
    private var isCancel = false

    fun setRecordListener(listener: OnAudioRecordListener?) {
        this.listener = listener
    }

    fun isRecording() = isRecording

    fun startRecord() {
        val speechRecognizer = recognizer ?: SpeechRecognizer.createSpeechRecognizer(context).also {
            it.setRecognitionListener(this)
            recognizer = it
        }
        isCancel = false
        isRecording = true
        speechRecognizer.startListening(Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
        })
    }

    /**
     * 松手：结束录音，识别结果随后回调
     */
    fun stopRecord() {
        if (!isRecording) return
        isRecording = false
        recognizer?.stopListening()
    }

    /**
     * 松手在取消区域：丢弃本次录音
     */
    fun cancelRecord() {
        isCancel = true
        isRecording = false
        recognizer?.cancel()
    }

    fun release() {
        isRecording = false
        recognizer?.destroy()
        recognizer = null
        listener = null
    }

    override fun onResults(results: Bundle?) {
        isRecording = false
        if (isCancel) return
        val text = results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
        if (!text.isNullOrBlank()) {
            listener?.onAudioResult(text)
        }
    }

    override fun onEndOfSpeech() {
        if (isRecording) {
            listener?.onAutoComplete()
        }
    }

    override fun onError(error: Int) {
        val wasRecording = isRecording
        isRecording = false
        if (wasRecording && !isCancel) {
            listener?.onAutoComplete()
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {}

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEvent(eventType: Int, params: Bundle?) {}
}
