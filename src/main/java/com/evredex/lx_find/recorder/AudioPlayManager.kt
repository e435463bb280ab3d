/*
 * Holds one process-wide MediaPlayer behind a lazily created singleton. playAudio resets the
 * player, then prepares and starts the new source synchronously. The completion callback is stored
 * so it fires once, either when playback ends or when starting fails.
 */
package com.evredex.lx_find.recorder

import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * 音频播放
 * */
class AudioPlayManager {

    companion object {
        /**
         * Volatile plus the second null check inside synchronized ensure only one instance is ever
         * built.
         */
        @Volatile
        private var instance: AudioPlayManager? = null

        fun getInstance(): AudioPlayManager {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = AudioPlayManager()
                    }
                }
            }
            return instance!!
        }
    }

    private val mediaPlayer = MediaPlayer()
    private var complete: (() -> Unit)? = null

    init {
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        )
        mediaPlayer.setOnCompletionListener {
            this.complete?.invoke()
            // Cleared after invoking so a callback fires at most once.
            this.complete = null
        }
    }

    fun playAudio(audioPath: String?, playComplete: (() -> Unit)? = null) {
        // A null or blank path returns early, leaving the previous callback in place.
        if (audioPath.isNullOrBlank()) return
        // Overwrites any pending callback, which then never runs.
        this.complete = playComplete
        mediaPlayer.reset()
        try {
            mediaPlayer.setDataSource(audioPath)
            // prepare blocks the calling thread until the source is ready.
            mediaPlayer.prepare()
            mediaPlayer.start()
        } catch (e: Exception) {
            // The source could not be played; return the player to idle and end the playback.
            mediaPlayer.reset()
            this.complete?.invoke()
            this.complete = null
        }
    }

    fun stop() {
        // Stopping does not invoke or clear the stored callback.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }
}
