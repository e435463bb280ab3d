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
        // Only the first GifDrawable seen while drawing is cached; later drawable swaps are
        // ignored. pause and start do nothing before that first draw.
        if (drawable is GifDrawable && mGifDrawable == null) {
            mGifDrawable = drawable as GifDrawable?
        }
    }
}
