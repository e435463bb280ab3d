/*
 * A FrameLayout that inflates the chat audio layout and uses an integer status to choose which of
 * its three child views is shown.
 */
package com.evredex.lib_chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evredex.lib_chat.databinding.ViewChatAudioBinding
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visible

/**
 *描述:聊天语音播放
 */
class ChatPlayAudio @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val chatAudioBinding: ViewChatAudioBinding =
        ViewChatAudioBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Status 1 shows only ivControl, 2 shows only ivPbPlaying, and 3 shows and starts
     * ivAudioGifProgress. Any other value leaves every view unchanged.
     */
    fun dealAudioUi(status: Int) {
        chatAudioBinding.apply {
            when (status) {
                1 -> {
                    // The animation is paused before the view is hidden, and in case 3 the view is
                    // made visible before start(), so it never runs while hidden.
                    ivAudioGifProgress.pause()
                    ivAudioGifProgress.invisible()
                    ivControl.visible()
                    ivPbPlaying.invisible()
                }
                2 -> {
                    ivAudioGifProgress.pause()
                    ivAudioGifProgress.invisible()
                    ivControl.invisible()
                    ivPbPlaying.visible()
                }
                3 -> {
                    ivAudioGifProgress.visible()
                    ivAudioGifProgress.start()
                    ivControl.invisible()
                    ivPbPlaying.invisible()
                }
            }
        }
    }
}
