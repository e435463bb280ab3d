/*
 * Plays a looping background track and short sound effects through two MediaPlayer objects owned
 * by one shared manager, and can vibrate while an effect plays. Callers set the track with
 * initUrl, then playBgm, pauseBgm, resumeBgm and stopBgmPlayer drive it while mBgmStatus records
 * its state. playSoundEffect and stopSoundPlayer do the same for effects, tracked by
 * isPlayingSoundEffect. Each play call releases the previous player and builds a fresh one whose
 * prepared, completion and error listeners update that state.
 */
package com.evredex.lib_campaign.manager

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Vibrator

import com.evredex.lib_campaign.app.StoryApp
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_common.util.KVUtil

class StorySoundManager {

    companion object {
        /**
         * Created on first access; every caller shares the same players and status fields.
         */
        val instance: StorySoundManager by lazy { StorySoundManager() }

        /**
         * The same instance, for callers written as getInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): StorySoundManager = instance

        /**
         * Int values stored in mBgmStatus; the annotation exists only in source.
         */
        @Retention(AnnotationRetention.SOURCE)
        annotation class BgmPlayStatus {
            companion object {
                const val DEFAULT = 1 //正常
                const val PLAYING = 2 //播放中
                const val PAUSING = 3 //暂停中
            }
        }
    }


    private var bgmPlayer: MediaPlayer? = null
    private var soundEffectPlayer: MediaPlayer? = null
    private var mBgmUrl: String? = null
    /**
     * Set to PLAYING only by the prepared listener, so it stays DEFAULT while the track is
     * preparing.
     */
    private var mBgmStatus: Int = BgmPlayStatus.DEFAULT

    private var vibrator: Vibrator? = null
    private var isNeedVibrator: Boolean = false
    private var isPlayingSoundEffect: Boolean = false

    init {
        // The first playSoundEffect call releases this player and replaces it.
        soundEffectPlayer = MediaPlayer()
        soundEffectPlayer?.setAudioAttributes(
            AudioAttributes
            .Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
            .build())
    }

    /*初始化url*/
    fun initUrl(bgmUrl: String) { this.mBgmUrl = bgmUrl }


    /**
     * 播放音效
     * @param url: 音效地址
     * @param isNeedVibrator: 是否需要震动
     */
    fun playSoundEffect(url: String, isNeedVibrator: Boolean = false) {
        if (url.isBlank()) return
        initSoundPlayer()
        // Stays false until the new player is prepared, so stopSoundPlayer called during
        // preparation does nothing and the effect still starts.
        isPlayingSoundEffect = false
        this.isNeedVibrator = isNeedVibrator
        soundEffectPlayer?.let {
            if (checkCanPlaySound()) {
                it.reset()
                it.setDataSource(url)
                it.prepareAsync()
            }
        }

    }

    /**
     * 播放背景音乐
     */
    fun playBgm() {
        // Needs initUrl first; stopAll clears the URL, so this returns until initUrl is called
        // again.
        if (mBgmUrl.isNullOrBlank()) return
        initBgmPlayer()
        // Because the status is DEFAULT during preparation, pauseBgm and stopBgmPlayer ignore the
        // track until it actually starts.
        mBgmStatus = BgmPlayStatus.DEFAULT
        bgmPlayer?.let {
            if (checkCanPlayBgm()) {
                if (mBgmUrl.isNullOrBlank()) return
                it.reset()
                it.setDataSource(mBgmUrl)
                it.prepareAsync()
            }
        }
    }

    /**
     * 停止播放背景音乐
     */
    fun stopBgmPlayer() {
        bgmPlayer?.let {
            // A DEFAULT status means the player was never started or was already reset, so stop is
            // skipped.
            if(mBgmStatus == BgmPlayStatus.PLAYING || mBgmStatus == BgmPlayStatus.PAUSING) {
                it.stop()
                it.reset()
                mBgmStatus = BgmPlayStatus.DEFAULT
            }
        }
    }

    /**
     * 停止播放音效
     */
    fun stopSoundPlayer() {
        soundEffectPlayer?.let {
            if (isPlayingSoundEffect) {
                it.stop()
                it.reset()
                isPlayingSoundEffect = false
                if (isNeedVibrator) {
                    vibrator?.cancel()
                    isNeedVibrator = false
                }
            }

        }
    }

    private fun checkCanPlayBgm(): Boolean {
        // The stored switch defaults to true, so playback is on until a value is saved.
        val switchStatus = KVUtil.getBoolean(CampaignConstant.STORY_BGM, true)
        return checkCanPlay() && switchStatus
    }

    private fun checkCanPlaySound(): Boolean {
        val switchStatus = KVUtil.getBoolean(CampaignConstant.STORY_EFFECT, true)
        return checkCanPlay() && switchStatus
    }

    /**
     * getStreamVolume returns 0 or more, so this is false only when StoryApp.app is null; a muted
     * stream still passes.
     */
    private fun checkCanPlay(): Boolean {
        val context = StoryApp.app?.applicationContext ?: return false
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val currentMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        return currentMediaVolume >= 0
    }

    /**
     * 停止所有播放
     */
    fun stopAll() {
        stopBgmPlayer()
        stopSoundPlayer()
        // After this, mBgmUrl is null and both fields still refer to released players until the
        // next play call replaces them.
        release()
    }

    fun pauseBgm() {
        if (bgmPlayer != null && mBgmStatus == BgmPlayStatus.PLAYING) {
            bgmPlayer?.pause()
            mBgmStatus = BgmPlayStatus.PAUSING
        }
    }

    fun resumeBgm(isNeedReplay: Boolean = false) {
        if (mBgmStatus == BgmPlayStatus.PAUSING) {
            bgmPlayer?.start()
            mBgmStatus = BgmPlayStatus.PLAYING
        } else if (isNeedReplay) {
            playBgm()
        }
    }


    /**
     * 初始化播放器及变量
     */
    private fun initSoundPlayer() {
        if (soundEffectPlayer != null) {
            // Releasing the old player cuts off any effect still playing, so only one effect
            // sounds at a time.
            soundEffectPlayer?.release()
        }
        if (vibrator == null) vibrator = StoryApp.app?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        soundEffectPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes
                .Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            setOnCompletionListener { player ->
                if (isNeedVibrator) {
                    vibrator?.cancel()
                    isNeedVibrator = false
                }
                isPlayingSoundEffect = false
                player.reset()
            }
            setOnErrorListener { player, _, _ ->
                if (isNeedVibrator) {
                    vibrator?.cancel()
                    isNeedVibrator = false
                }
                isPlayingSoundEffect = false
                player.reset()
                player.release()
                true
            }
            setOnPreparedListener {
                // Vibrates for 1000 ms when the caller asked for it; completion, error and
                // stopSoundPlayer cancel it.
                if(isNeedVibrator) vibrator?.vibrate(1000.toLong())
                start()
                isPlayingSoundEffect = true
            }
        }
    }

    private fun initBgmPlayer() {
        if (bgmPlayer != null) {
            bgmPlayer?.release()
        }
        bgmPlayer = MediaPlayer().apply {
            isLooping = true
            setAudioAttributes(
                AudioAttributes
                .Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            // Left and right channels are both set to 40% of full volume.
            setVolume(0.4f, 0.4f)
            setOnErrorListener { player, _, _ ->
                mBgmStatus = BgmPlayStatus.DEFAULT
                player.reset()
                // This calls the MediaPlayer's own release through the apply receiver, not the
                // manager's release, so mBgmUrl is kept.
                release()
                true
            }
            setOnCompletionListener {
                // With isLooping set, the player normally repeats without reporting completion, so
                // this restart is a fallback.
                seekTo(0)
                start()
            }
            //准备完毕开始播放
            setOnPreparedListener {
                start()
                mBgmStatus = BgmPlayStatus.PLAYING
            }
        }
    }

    private fun release() {
        bgmPlayer?.release()
        soundEffectPlayer?.release()
        mBgmUrl = null
    }

}
