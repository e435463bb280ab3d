/*
 * Wraps one speech synthesizer in a process-wide singleton that speaks text, tracks playback state
 * and saves the streamed audio. The init block creates the synthesizer as soon as getInstance
 * builds the manager, and later calls reuse it. startSpeaking deletes the old cache PCM file,
 * reapplies the engine parameters, then starts synthesis with mTtsListener. The listener's
 * callbacks update mSpeakState, append each audio buffer to pcmFile and, on completion, notify
 * every registered listener. release tears the synthesizer down and clears the singleton, so the
 * next getInstance builds a fresh one.
 */
package com.evredex.lx_find.recorder

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.IntDef
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.evredex.lib_common.ext.logd
import com.evredex.lib_common.util.ToastUtils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlin.annotation.AnnotationRetention

class SynthesizerManager(private var context: Context?) {
    /**
     * A HashSet, so adding the same listener twice registers it once, and complete() calls
     * listeners in no fixed order.
     */
    private val onManagerListenerList = HashSet<AbSynthesizeManagerListener>()

    private val TAG = "SynthesizerManager"
    private var pcmFile: File? = null
    private var mPercentForBuffering = 0
    private var mPercentForPlaying = 0

    /**
     * Only the listener callbacks change this value. It goes to SPEAKING on begin, progress or
     * resume, to PAUSE on pause, and back to DEFAULT on completion.
     */
    @SpeakStatus
    private var mSpeakState: Int = SpeakStatus.SPEAK_DEFAULT

    // 语音合成对象
    private var mTts: SpeechSynthesizer? = null

    //默认发音人
    private val voicer = arrayOf("xiaoyan", "aisjiuxu", "aisxping", "aisjinger", "aisbabyxu")

    // 语音合成初始化监听。
    private val mTtsInitListener = InitListener { code ->
        "InitListener init() code = $code".logd(TAG)
        // A failed init is only logged; no state here changes.
        if (code != 0) {
            ("初始化语音合成失败,错误码：" + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案").logd(TAG)
        }
    }

    /**
     * 是否正在播放
     */
    val isSpeaking: Boolean
        get() = mSpeakState == SpeakStatus.SPEAK_SPEAKING

    fun startSpeaking(text: String) {
        // Blank text, whether empty or whitespace only, returns before the file or synthesizer is
        // touched, so any current playback keeps going.
        if (text.isBlank()) {
            return
        }
        executeTextToSpeech(text)
    }

    fun stopSpeaking() {
        // Stop, pause and resume only forward the call; mSpeakState changes later, through the
        // listener callbacks.
        if (mTts != null) {
            mTts!!.stopSpeaking()
        }
    }

    fun pauseSpeaking() {
        if (mTts != null) {
            mTts!!.pauseSpeaking()
        }
    }

    fun resumeSpeaking() {
        if (mTts != null) {
            mTts!!.resumeSpeaking()
        }
    }

    fun addManagerLister(managerListener: AbSynthesizeManagerListener) {
        onManagerListenerList.add(managerListener)
    }

    fun removeListener(managerListener: AbSynthesizeManagerListener) {
        if (onManagerListenerList.contains(managerListener)) onManagerListenerList.remove(managerListener)
    }

    private fun executeTextToSpeech(texts: String) {
        pcmFile = File(context?.externalCacheDir?.absolutePath, "tts_pcmFile.pcm")
        // appendFile always writes at the end of the file, so deleting it first makes each
        // utterance start from an empty file.
        pcmFile?.delete()
        setTextToSpeechParams()
        var code = mTts!!.startSpeaking(texts, mTtsListener)
        // A non-zero start code is only logged: no listener is notified and mSpeakState stays
        // unchanged.
        if (code != 0) {
            (
                "语音合成失败,错误码: " + code + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案"
            ).logd(TAG)
        }
    }

    private fun initSpeechSynth() {
        //1.创建 SpeechSynthesizer 对象, 第二个参数： 本地合成时传 InitListener
        mTts = SpeechSynthesizer.createSynthesizer(context, mTtsInitListener)
    }

    /**
     * 参数设置
     */
    private fun setTextToSpeechParams() {
        mTts!!.setParameter("params", null)
        // mEngineType is the constant "cloud", so as written only this branch runs.
        if (mEngineType == "cloud") {
            //设置使用云端引擎
            mTts!!.setParameter("engine_type", "cloud")
            //开启合成音频数据回调
            mTts!!.setParameter("tts_data_notify", "1")
            //设置合成语音名称
            mTts!!.setParameter("voice_name", voicer[0])
            //设置合成语速
            mTts!!.setParameter("speed", "50")
            //设置合成音调
            mTts!!.setParameter("pitch", "50")
            //设置合成音量
            mTts!!.setParameter("volume", "50")
        } else {
            //设置使用本地引擎
            mTts!!.setParameter("engine_type", "local")
            //设置发音人
            mTts!!.setParameter("voice_name", "")
        }
        // 设置播放器音频流类型
        mTts!!.setParameter("stream_type", "3")
        // 设置播放合成音频不打断音乐播放
        mTts!!.setParameter("request_audio_focus", "false")

        // 设置音频保存格式和路径
        mTts!!.setParameter("audio_format", "pcm")
        // If getExternalFilesDir returns null, the concatenation yields the relative path
        // "null/tts.pcm". This path is separate from pcmFile.
        mTts!!.setParameter(
            "tts_audio_path",
            context?.getExternalFilesDir("msc")?.absolutePath + "/tts.pcm"
        )
    }

    //合成监听器
    private val mTtsListener: SynthesizerListener = object : SynthesizerListener {
        override fun onSpeakBegin() {
            "开始播放".logd(TAG)
            mSpeakState = SpeakStatus.SPEAK_SPEAKING
        }

        override fun onSpeakPaused() {
            "暂停播放".logd(TAG)
            mSpeakState = SpeakStatus.SPEAK_PAUSE
        }

        override fun onSpeakResumed() {
            "继续播放".logd(TAG)
            mSpeakState = SpeakStatus.SPEAK_SPEAKING
        }

        override fun onBufferProgress(percent: Int, beginPos: Int, endPos: Int, info: String) {
            Log.e("MscSpeechLog_", "percent =$percent")
        }

        override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
            Log.e("MscSpeechLog_", "percent =$percent")
            mPercentForPlaying = percent
            "beginPos = $beginPos  endPos = $endPos".logd(TAG)
            // A progress report that arrives while the state is PAUSE or DEFAULT switches it to
            // SPEAKING, so isSpeaking turns true once audio advances.
            if (mSpeakState != SpeakStatus.SPEAK_SPEAKING) {
                //播放进度回调时状态置为播放中
                mSpeakState = SpeakStatus.SPEAK_SPEAKING
            }
        }

        override fun onCompleted(error: SpeechError?) {
            "播放完成".logd(TAG)
            // The state resets before listeners run, so a listener that checks isSpeaking sees
            // false. Listeners are notified even when error is set, and the toast follows them.
            mSpeakState = SpeakStatus.SPEAK_DEFAULT
            complete()
            if (error != null) {
                ToastUtils.showToast(error.getPlainDescription(true))
            }
        }

        override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {
            if (null == obj) return
            // 会话id事件，打印与云端的会话id
            if (20001 == eventType) {
                ("session id =" + obj.getString("session_id")).logd(TAG)
            }

            // 合成音频缓冲事件，将合成音频追加保存到pcm文件
            if (21001 == eventType) {
                // Chunks are appended in arrival order. pcmFile is assigned in executeTextToSpeech
                // before the session starts.
                val receiverData = obj.getByteArray("buffer")!!
                ("EVENT_TTS_BUFFER = " + receiverData.size).logd(TAG)
                appendFile(pcmFile!!, receiverData)
            }
        }
    }

    private fun complete() {
        for (listener in onManagerListenerList) {
            listener.onComplete()
        }
    }


    /**
     * The file is opened and closed for every chunk. An IOException loses only that chunk, and
     * later chunks are still appended.
     */
    private fun appendFile(file: File, buffer: ByteArray) {
        var randomAccessFile: RandomAccessFile? = null
        try {
            if (!file.exists()) file.createNewFile()
            randomAccessFile = RandomAccessFile(file, "rw")
            randomAccessFile.seek(file.length())
            randomAccessFile.write(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                randomAccessFile?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * With SOURCE retention this annotation only lets lint check assignments to mSpeakState; it
     * has no runtime effect.
     */
    @IntDef(SpeakStatus.SPEAK_DEFAULT, SpeakStatus.SPEAK_SPEAKING, SpeakStatus.SPEAK_PAUSE)
    @Retention(AnnotationRetention.SOURCE)
    annotation class SpeakStatus {
        companion object {
            const val SPEAK_DEFAULT = 0
            const val SPEAK_SPEAKING = 1
            const val SPEAK_PAUSE = 2
        }
    }

    fun release() {
        if (mTts != null) {
            mTts!!.stopSpeaking()
            // 退出时释放连接
            mTts!!.destroy()
        }
        // Clearing the singleton makes the next getInstance build a new manager and synthesizer.
        // Code that still holds this object keeps a manager whose context is null.
        instance = null
        context = null
    }

    abstract class AbSynthesizeManagerListener {
        /**
         * An open no-op default, so subclasses override only what they need.
         */
        open fun onComplete() {}
    }

    companion object {
        @Volatile
        private var instance: SynthesizerManager? = null

        // 引擎类型
        private const val mEngineType = "cloud"
        private const val resultType = "json"

        public fun getInstance(context: Context): SynthesizerManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) instance = SynthesizerManager(context)
                }
            }
            return instance!!
        }
    }

    /**
     * This block is last in the class, so mTtsInitListener and mTtsListener are already
     * initialized when createSynthesizer runs.
     */
    init {
        //语音合成初始化
        initSpeechSynth()
    }
}
