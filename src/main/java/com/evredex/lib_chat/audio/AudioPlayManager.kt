/*
 * Plays one audio track at a time through a single shared MediaPlayer, reached through
 * getInstance. playAudio resets the player and stores the callback, the listeners set in init
 * start playback once prepared and fire the callback at completion, and stop halts and resets the
 * player.
 */
package com.evredex.lib_chat.audio

import android.media.AudioAttributes
import android.media.MediaPlayer

class AudioPlayManager {
   private var mediaPlayer: MediaPlayer = MediaPlayer()
   /**
    * Cleared after it fires, so each callback runs at most once; a newer playAudio call replaces a
    * pending one without running it.
    */
   private var complete: (() -> Unit)? = null

   fun playAudio(audioPath: String?, playComplete: (() -> Unit)? = null) {
      if (audioPath.isNullOrBlank()) return
      complete = playComplete
      mediaPlayer.reset()
      try {
         mediaPlayer.setDataSource(audioPath)
      } catch (e: Exception) {
         complete?.invoke()
         complete = null
         return
      }
      // prepareAsync returns at once; playback starts in the prepared listener, and a load
      // failure ends in the completion listener.
      mediaPlayer.prepareAsync()
   }

   init {
      val audioAttributes = AudioAttributes.Builder()
         .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
         .build()
      mediaPlayer.setAudioAttributes(audioAttributes)
      mediaPlayer.setOnPreparedListener { it.start() }
      mediaPlayer.setOnCompletionListener {
         complete?.invoke()
         complete = null
      }
   }

   fun stop() {
      if (mediaPlayer.isPlaying) {
         mediaPlayer.stop()
      }
      // Also cancels a track still preparing, which would otherwise start once prepared.
      mediaPlayer.reset()
   }

   /**
    * Only drops the pending callback so it will not run; the player is left as it is.
    */
   fun release() {
      complete = null
   }

   companion object {
      @Volatile
      private var instance: AudioPlayManager? = null

      /**
       * Double-checked locking: the volatile field lets the unlocked check see a fully built
       * instance, and the second check inside the lock stops two threads from each creating one.
       */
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
}
