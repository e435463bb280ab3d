/*
 * Draws a shadow band across the top of a RecyclerView, from y = 0 to shadowHeight over the full
 * width, and supplies a gradient that covers that same band.
 */
package com.evredex.lx_find.decoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.recyclerview.widget.RecyclerView

class TopShadowStrategy(shadowHeight: Float, paint: Paint) : ShadowStrategy(shadowHeight, paint) {
    /**
     * Drawing is skipped while this is false.
     */
    var isCanDrawShadow = true

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (isCanDrawShadow) {
            //将阴影绘制在recyclerview的顶部
            canvas.drawRect(
                RectF(
                    0f,
                    0f,
                    parent.width.toFloat(),
                    shadowHeight
                ), paint
            )
        }
    }

    /**
     * The band is transparent until 90% of shadowHeight, then fades to white: with a height of 20
     * the fade spans y 18 to 20, and CLAMP keeps everything below that white.
     */
    override fun getShader(parent: RecyclerView): Shader = LinearGradient(
        0f, 0f, 0f, shadowHeight,
        intArrayOf(Color.TRANSPARENT, Color.WHITE),
        floatArrayOf(0.9f, 1f),
        Shader.TileMode.CLAMP
    )
}
