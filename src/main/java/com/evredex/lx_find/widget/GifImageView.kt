package com.evredex.lx_find.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.load.resource.gif.GifDrawable

class GifImageView @JvmOverloads
constructor(context: Context, attrs: AttributeSet?=null): AppCompatImageView(context, attrs) {

    private var mGifDrawable: GifDrawable? = null

    fun pause() {
        mGifDrawable?.stop()
    }

    fun start() {
         mGifDrawable?.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The GifDrawable seen most recently while drawing is cached, so pause and start act on
        // the one shown. They do nothing before the first draw.
        if (drawable is GifDrawable) {
            mGifDrawable = drawable as GifDrawable?
        }
    }
}
