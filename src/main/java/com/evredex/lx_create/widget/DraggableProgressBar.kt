/*
 * Horizontal slider that draws a rounded track, a fill whose length is mProgress times the width,
 * and an optional icon centred on the fill's end. Colors, starting fraction, icon and fallback
 * heights are read once from styled attributes in the constructor. The measured height comes from
 * the icon bitmap, falling back to iconHeight, then progressHeight, then the parent's size. A drag
 * begins on ACTION_DOWN; each move recomputes the fraction from x and redraws.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.evredex.lib_common.R
import com.evredex.lib_common.ext.color

class DraggableProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * Placeholder values; initDefault replaces both from the attributes before the first draw.
     */
    private var progressColor = -0x1
    private var progressBackgroundColor = -0x1
    private val progressPaint: Paint
    private val backgroundPaint: Paint
    private val bmpPaint = Paint()
    private var mDragIcon = 0
    private var drawIconBitmap: Bitmap? = null
    private var mMaxValue: Int
    private var mLineHeight = 0f
    /**
     * Fraction of the width in the range 0 to 1; it is not scaled by mMaxValue.
     */
    private var mProgress = 0f

    //进度条高度
    private var mProgressHeight = 0

    //拖动图标高度
    private var mIconHeight = 0

    private var mTouchX = 0f
    private var mTouchY = 0f
    private var dragging = false

    init {
        // With ROUND caps, each line extends half this stroke width past both of its end points.
        mLineHeight = context.resources.getDimension(R.dimen.dp_10)
        //进度条画笔
        progressPaint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mLineHeight
        }

        //进度背景画笔
        backgroundPaint = Paint().apply {
            strokeCap = Paint.Cap.ROUND
            strokeWidth = mLineHeight
        }

        mMaxValue = 100
        initDefault(attrs)
    }

    private fun initDefault(attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(
            attrs, com.evredex.lx_create.R.styleable.DraggableProgressBar
        )
        // Colors are looked up by resource id, so a literal color in XML falls back to the default
        // resource.
        progressBackgroundColor = context.color(
            attributes.getResourceId(
                com.evredex.lx_create.R.styleable.DraggableProgressBar_backColor, R.color.white20
            )
        )
        progressColor = context.color(
            attributes.getResourceId(
                com.evredex.lx_create.R.styleable.DraggableProgressBar_progressColor, R.color.white
            )
        )
        // A fraction, not a value out of maxValue; the default 0.5 draws the bar half filled.
        mProgress = attributes.getFloat(com.evredex.lx_create.R.styleable.DraggableProgressBar_defaultProgress, 0.5f)
        mDragIcon = attributes.getResourceId(
            com.evredex.lx_create.R.styleable.DraggableProgressBar_dragIcon,
            com.evredex.lx_create.R.drawable.icon_drag
        )
        mMaxValue = attributes.getInt(com.evredex.lx_create.R.styleable.DraggableProgressBar_maxValue, 100)
        // These are read with getInt, so they are raw integers that onMeasure uses as pixel
        // heights.
        mProgressHeight = attributes.getInt(com.evredex.lx_create.R.styleable.DraggableProgressBar_progressHeight, 0)
        mIconHeight = attributes.getInt(com.evredex.lx_create.R.styleable.DraggableProgressBar_iconHeight, 0)
        attributes.recycle()
        if (mDragIcon != 0) {
            // The bitmap is decoded once; its height has priority in onMeasure.
            drawIconBitmap = BitmapFactory.decodeResource(context.resources, mDragIcon)
        }
        progressPaint.color = progressColor
        backgroundPaint.color = progressBackgroundColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Example: a 48 px icon gives a height of 48 whatever iconHeight says; with no bitmap,
        // iconHeight 0 and progressHeight 20 it gives 20; if all are 0 it uses the parent's size.
        // The parent's mode is kept.
        var height = drawIconBitmap?.height ?: 0
        val modeH = MeasureSpec.getMode(heightMeasureSpec)
        val sizeH = MeasureSpec.getSize(heightMeasureSpec)

        if (height <= 0) {
            height = mIconHeight
            if (height <= 0) {
                height = mProgressHeight
                if (height <= 0) {
                    height = sizeH
                }
            }
        }

        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, modeH))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: width 300 and mProgress 0.4 end the fill at x = 120, and the icon is centred
        // there.
        val progressWidth = width * mProgress
        resources.getDimension(R.dimen.dp_4)
        val progressLineY = height / 2f // 垂直居中
        // 绘制背景线
        canvas.drawLine(0f, progressLineY, width.toFloat(), progressLineY, backgroundPaint)
        canvas.drawLine(0f, progressLineY, progressWidth, progressLineY, progressPaint)
        if (dragging) {
            drawIconBitmap?.let {
                canvas.drawBitmap(
                    it, progressWidth - it.width / 2f, progressLineY - it.height / 2f, bmpPaint
                )
            }
        } else {
            drawIconBitmap?.let {
                canvas.drawBitmap(
                    it, progressWidth - it.width / 2f, progressLineY - it.height / 2f, bmpPaint
                )
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val x = event.x
                val y = event.y
                // A drag starts only when the press lands inside the filled part, from the left
                // edge to the fill's end; with the fill ending at 120, a press at x = 200 starts
                // no drag.
                dragging = RectF(0f, 0f, width * mProgress, height.toFloat()).contains(x, y)
            }

            MotionEvent.ACTION_MOVE -> {
                if (dragging) {
                    mTouchX = event.x
                    // Example: x = 150 on a width of 300 gives 0.5; moving past either end pins
                    // the fraction to 0 or 1.
                    mProgress = (mTouchX / width).coerceIn(0f, 1f)
                    invalidate()
                }
            }

            MotionEvent.ACTION_UP -> {
                dragging = false
            }

            else -> {}
        }
        // Consuming every event keeps the MOVE and UP events of the gesture coming to this view.
        return true
    }
}
