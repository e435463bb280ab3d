/*
 * Overlay that plays a short status announcement: a tip image chosen by a numeric status fades in
 * while two side images are translated into place, each over 800 ms. Its visibility is driven by
 * alpha, so hide and startShowStatus switch it between 0 and 1. A caller-supplied callback runs
 * 300 ms after the right image's animation ends.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.content.res.AppCompatResources
import com.evredex.lib_common.ext.screenWidth
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.R
import com.evredex.lx_create.databinding.ViewBindStatusShowBinding

class BindStatusShow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {
    private val binding = ViewBindStatusShowBinding.inflate(LayoutInflater.from(context), this, true)

    fun hide() {
        alpha = 0f
    }

    /**
     * Completion is tied only to ivRight's animation, so animateEnd fires once, 300 ms after that
     * animation ends.
     */
    fun startShowStatus(status: Int, animateEnd: (() -> Unit)? = null) {
        alpha = 1f
        setTipShow(status)
        AnimationUtil.alphaAnim(binding.ivTip, 0f, 1f, 800)
        // ivLeft and ivRight use offsets of minus and plus the screen width, so they move in from
        // opposite sides.
        AnimationUtil.translateAnim(
            binding.ivLeft, 800, -context.screenWidth().toFloat(), 0f, 0f, 0f
        )
        AnimationUtil.translateAnim(binding.ivRight, 800,
            context.screenWidth().toFloat(), 0f, 0f, 0f, onAnimationEnd = {
                postDelayed({
                    animateEnd?.invoke()
                }, 300)
            })
    }

    private fun setTipShow(status: Int) {
        // Only statuses 2, 4, 6 and 8 set an image; any other value leaves ivTip with whatever
        // drawable it already had.
        when (status) {
            2 -> binding.ivTip.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, R.drawable.tip_basic_info
                )
            )

            4 -> binding.ivTip.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, R.drawable.tip_clues_connected
                )
            )

            6 -> binding.ivTip.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, R.drawable.tip_character_formed
                )
            )

            8 -> binding.ivTip.setImageDrawable(
                AppCompatResources.getDrawable(
                    context, R.drawable.tip_mind_opened
                )
            )
        }
    }
}
