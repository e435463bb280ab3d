/*
 * Contract for add-on effects on a slider, covering data refresh, value changes, the start and end
 * of dragging, and drawing hooks. Hooks for the track, secondary track, inactive track and thumb
 * come in pairs. Each pair has a Boolean-returning dispatch-before method and a draw-after method
 * with no result.
 */
package com.evredex.plugin_progressbar.slider

import android.graphics.Canvas
import android.graphics.RectF

interface SliderEffect<T : BaseSlider> {
    /**
     * 增量更新数据
     */
    fun updateDirtyData()

    /**
     * 滑块拖动值监听
     */
    fun onValueChanged(slider: T, value: Float, fromUser: Boolean)

    /**
     * slider开始滑动
     */
    fun onStartTacking(slider: T)

    /**
     * slider停止滑动
     */
    fun onStopTacking(slider: T)

    /**
     * These canvas-wide hooks take no slider and receive only the track rectangle and its vertical
     * centre.
     */
    fun onDrawBefore(canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun onDrawAfter(canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun drawTrackAfter(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun dispatchDrawTrackBefore(
        slider: T,
        canvas: Canvas,
        trackRect: RectF,
        yCenter: Float
    ): Boolean

    fun drawSecondaryTrackAfter(
        slider: T,
        canvas: Canvas,
        trackRect: RectF,
        yCenter: Float
    )

    fun dispatchDrawSecondaryTrackBefore(
        slider: T,
        canvas: Canvas,
        trackRect: RectF,
        yCenter: Float
    ): Boolean

    fun drawInactiveTrackAfter(slider: T, canvas: Canvas, trackRect: RectF, yCenter: Float)

    fun dispatchDrawInactiveTrackBefore(
        slider: T,
        canvas: Canvas,
        trackRect: RectF,
        yCenter: Float
    ): Boolean

    /**
     * The thumb hooks receive the thumb centre as cx and cy instead of a track rectangle.
     */
    fun drawThumbAfter(slider: T, canvas: Canvas, cx: Float, cy: Float)

    fun dispatchDrawThumbBefore(
        slider: T,
        canvas: Canvas,
        cx: Float,
        cy: Float
    ): Boolean
}
