/*
 * Inflates a share panel with four tappable entries. Each entry forwards its tap to a callback
 * supplied by setShare, and a tap before that call does nothing.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evredex.lx_campaign.databinding.ViewShareEndingBinding

class ShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val viewShareBinding: ViewShareEndingBinding = ViewShareEndingBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * These are nullable so that the listeners installed in init can be attached before any
     * callback exists.
     */
    private var clickWeChat: (() -> Unit)? = null
    private var clickCircle: (() -> Unit)? = null
    private var clickQQ: (() -> Unit)? = null
    private var clickQQZone: (() -> Unit)? = null

    init {
        viewShareBinding.llWeChat.setOnClickListener {
            clickWeChat?.invoke()
        }
        viewShareBinding.llCircle.setOnClickListener {
            clickCircle?.invoke()
        }
        viewShareBinding.llQQ.setOnClickListener {
            clickQQ?.invoke()
        }
        viewShareBinding.llQQZone.setOnClickListener {
            clickQQZone?.invoke()
        }
    }

    /**
     * All four callbacks are replaced together and cannot be null, so one cannot be cleared on its
     * own.
     */
    fun setShare(clickWeChat: () -> Unit, clickCircle: () -> Unit, clickQQ: () -> Unit, clickQQZone: () -> Unit) {
        this.clickWeChat  = clickWeChat
        this.clickCircle  = clickCircle
        this.clickQQ  = clickQQ
        this.clickQQZone  = clickQQZone
    }
}
