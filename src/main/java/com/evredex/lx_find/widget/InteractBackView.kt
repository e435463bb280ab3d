/*
 * Shows a character backdrop either as a looping video, played by an ExoPlayer into a TextureView
 * with a cache-backed source factory from VideoUtil, or as a static image loaded through
 * ImageUtils. setOriginData picks the mode from the given URLs. In single-chat mode, set by
 * markSingleChat before setOriginData, the video starts at once; otherwise it starts on the host's
 * ON_RESUME. As a LifecycleObserver the view pauses and hides the video on ON_PAUSE and replays it
 * on ON_RESUME. The player is released on detach and rebuilt on attach only outside single chat.
 */
package com.evredex.lx_find.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.cache.SimpleCache
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evredex.lib_common.ext.displayHeight
import com.evredex.lib_common.ext.displayWidth
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.databinding.ViewInteractPlayerBackBinding
import com.evredex.lx_find.util.VideoUtil

class InteractBackView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet), LifecycleObserver {

    private var isSingleChat = false
    private val MAX_CACHE = 100 * 1024 * 1024L
    private var player: ExoPlayer? = null

    private var simpleCache: SimpleCache? = null
    private var isDynamicLook = false
    private var mCharacterId = 0
    private var mDynamicLook = ""
    private var mStaticLook = ""

    /**
     * Declared before the init block so binding.playTexture exists when initExoplayer runs; the
     * layout is inflated straight into this FrameLayout.
     */
    private val binding = ViewInteractPlayerBackBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        initExoplayer()
    }

    private fun initExoplayer() {
        val playerBuilder = ExoPlayer.Builder(context)
        val cacheFactory = VideoUtil.getCacheFactory(context)
        playerBuilder.setMediaSourceFactory(DefaultMediaSourceFactory(cacheFactory))
        player = playerBuilder.build()
        player?.apply {
            addListener(object : Player.Listener {
                // 按屏幕尺寸缩放视频，使其铺满屏幕
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    val videoX = videoSize.width
                    val videoY = videoSize.height
                    val deviceX = context.displayWidth()
                    val deviceY = context.displayHeight()
                    // fillX is the width the video needs at full screen height, and fillY is the
                    // height it needs at full screen width. For a 1080x2400 screen and a 720x1280
                    // video, fillX = 1350 and fillY = 1920; only fillY < 2400 holds, so the
                    // texture becomes 1350x2400, covering the screen and overflowing sideways.
                    val fillX = (deviceY * videoX * 1.0 / videoY).toInt()
                    val fillY = (deviceX * videoY * 1.0 / videoX).toInt()
                    val layoutParams = binding.playTexture.layoutParams
                    if (fillX < deviceX) {
                        layoutParams.width = deviceX
                        layoutParams.height = fillY
                    }
                    if (fillY < deviceY) {
                        layoutParams.height = deviceY
                        layoutParams.width = fillX
                    }
                    binding.playTexture.layoutParams = layoutParams
                }
            })
            setVideoTextureView(binding.playTexture)
            repeatMode = Player.REPEAT_MODE_ONE
            playWhenReady = true
        }
    }

    private fun playVideo(path: String) {
        val mediaItem = MediaItem.fromUri(path)
        player?.apply {
            binding.playTexture.visible()
            setMediaItem(mediaItem)
            prepare()
            play()
            // The fade-in runs only in video mode, where setOriginData hid ivBack and set alpha to
            // 0.
            if (binding.ivBack.visibility != View.VISIBLE) {
                ObjectAnimator.ofFloat(binding.playTexture, "alpha", 0f, 1f).apply {
                    duration = 500
                    start()
                }
            }
        }
    }


    fun setOriginData(staticFigure: String?, dynamicFigure: String?, id: Int = 0) {
        mCharacterId = id
        mStaticLook = staticFigure ?: ""
        mDynamicLook = dynamicFigure ?: ""
        // A non-blank dynamic URL wins, and only an MP4 URL selects video mode. Otherwise the
        // image branch loads mStaticLook, not url.
        val url = if (!dynamicFigure.isNullOrBlank()) {
            dynamicFigure
        } else {
            staticFigure ?: ""
        }
        isDynamicLook = AppUtil.isMp4Format(url)
        if (isDynamicLook) {
            binding.playTexture.visible()
            binding.ivBack.gone()
            binding.playTexture.alpha = 0f
            if (isSingleChat) {
                playVideo(url)
            }
        } else {
            binding.playTexture.gone()
            binding.ivBack.visible()
            // 单聊时图片未变化则不重复加载
            val isClearLook = binding.ivBack.tag == null || !TextUtils.equals(binding.ivBack.tag as CharSequence, mStaticLook)
            // Outside single chat the image is reloaded on every call.
            if (!isSingleChat || isClearLook) {
                binding.ivBack.tag = mStaticLook
                ImageUtils.loadImage(context, mStaticLook, binding.ivBack, null, DiskCacheStrategy.ALL)
            }
        }
    }

    fun markSingleChat(){
        isSingleChat = true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The player is released on every detach. In single chat resumePlay then returns early
        // because player is null; otherwise onAttachedToWindow rebuilds it and resumePlay starts
        // it again on ON_RESUME.
        player?.release()
        player = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // In single chat the player stays null after a detach, so later resumePlay calls do
        // nothing.
        if (!isSingleChat && player == null) {
            initExoplayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pausePlayer() {
       player?.pause()
       // Resetting alpha lets the next playVideo fade the video in again.
       binding.playTexture.alpha = 0f
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resumePlay() {
        // Replays mDynamicLook from the start through setMediaItem and prepare; image mode and a
        // released player are skipped.
        if (player == null || !isDynamicLook) return
        playVideo(mDynamicLook)
    }

}
