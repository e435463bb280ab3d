/*
 * Remembers the last GifDrawable this view drew, so pause() and start() can stop or resume its
 * animation. Until a GIF has been drawn at least once, both calls do nothing.
 */
package com.evredex.lib_chat.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.load.resource.gif.GifDrawable

class GifImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private var mGifDrawable: GifDrawable? = null

    fun pause() {
        mGifDrawable?.stop()
    }

    fun start() {
        mGifDrawable?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        (drawable as? GifDrawable)?.let {
            // The GifDrawable seen most recently while drawing is kept; later drawables replace
            // it.
            mGifDrawable = it
        }
    }
}
