/*
 * Keeps one shared ExoPlayer and lets callers prepare a progressive media URI on it without
 * starting playback. The player is built with tuned buffering the first time the singleton is
 * requested. getInstance must run before preLoader or player, because the player lives in the
 * companion and is only built there. Later calls to getInstance return the same manager and ignore
 * their context, so the first caller's context feeds every data source.
 */
package com.evredex.lib_common.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator

@SuppressLint("UnsafeOptInUsageError")
class ExoPlayerManager(private var context: Context?) {

    companion object {
        @Volatile
        private var instance: ExoPlayerManager? = null

        /**
         * The player is held in the companion so all access goes to one player. It stays null
         * until initExo runs.
         */
        private var exoPlayer: ExoPlayer? = null
            private set

        @SuppressLint("UnsafeOptInUsageError")
        fun getInstance(context: Context): ExoPlayerManager {
            // The instance is checked again inside the lock so that two threads cannot both build
            // a manager and a player.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = ExoPlayerManager(context)
                        initExo(context)
                    }
                }
            }
            return instance!!
        }

        private fun initExo(context: Context) {
            //优化播放器预加载和缓存策略
            val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 16))
                //设置能够在缓冲区中缓存的最小和最大持续时间
                .setBufferDurationsMs(
                    5000,
                    5000,
                    /*在播放开始或从用户交互（例如查找）恢复之前必须缓冲的媒体持续时间*/1500,
                    /*重新缓冲之后恢复播放前必须缓冲的媒体持续时间*/2500
                )
                .build()

            exoPlayer = ExoPlayer.Builder(context)
                .setLoadControl(loadControl)
                .build()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    fun preLoader(path: String) {
        //设置要播放的媒体
        context?.let { cxt ->
            val dataSourceFactory =
                DefaultDataSourceFactory(cxt, cxt.packageName)
            val mediaSource =
                ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(
                    MediaItem.fromUri(
                        path
                    )
                )
            exoPlayer?.let {
                // prepare replaces whatever the player held before. playWhenReady set to false
                // keeps it paused once buffered.
                it.prepare(mediaSource)
                it.playWhenReady = false
            }
        }
    }

    val player: ExoPlayer? get() = exoPlayer

    fun adjustPlayViewSize() {
    }
}
