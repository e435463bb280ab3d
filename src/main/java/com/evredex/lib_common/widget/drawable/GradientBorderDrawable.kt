package com.evredex.lib_common.widget.drawable

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.Drawable

/**
 * Rounded rectangle filled with fillColor inside a border of borderWidth whose colour runs through
 * borderColors from left to right.
 */
class GradientBorderDrawable(
    private val borderColors: IntArray,
    private val borderWidth: Int,
    private val radius: Float,
    fillColor: Int
) : Drawable() {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = fillColor }
    private val outerRect = RectF()
    private val innerRect = RectF()

    override fun draw(canvas: Canvas) {
        val b = bounds
        outerRect.set(b.left.toFloat(), b.top.toFloat(), b.right.toFloat(), b.bottom.toFloat())
        borderPaint.shader = LinearGradient(
            outerRect.left, 0f, outerRect.right, 0f, borderColors, null, Shader.TileMode.CLAMP
        )
        canvas.drawRoundRect(outerRect, radius, radius, borderPaint)
        innerRect.set(outerRect)
        innerRect.inset(borderWidth.toFloat(), borderWidth.toFloat())
        val innerRadius = (radius - borderWidth).coerceAtLeast(0f)
        canvas.drawRoundRect(innerRect, innerRadius, innerRadius, fillPaint)
    }

    override fun setAlpha(alpha: Int) {
        borderPaint.alpha = alpha
        fillPaint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        borderPaint.colorFilter = colorFilter
        fillPaint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
