/*
 * Draws a full-width mask whose top edge bulges as a half oval, filled with a vertical gradient
 * from a start color at the top to an end color at the bottom. Init reads the colors,
 * onSizeChanged builds the gradient for the current height, onLayout sizes the oval's bounding
 * rectangle, and onDraw traces the outline from both, so onSizeChanged must have run before the
 * first draw.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.evredex.lib_common.R

class AudioMaskView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    View(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)


    /**
     * Fallback colors when no attributes are given; init replaces them with the startColor and
     * endColor attributes, which default to these same colors.
     */
    private var mStartColor = ContextCompat.getColor(context, R.color.black60)

    private var mEndColor = ContextCompat.getColor(context, R.color.black)

    private var mLayoutHeight: Int = 0
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackRect = RectF()
    private val path = Path()

    private lateinit var backGradient: LinearGradient

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, com.evredex.lx_find.R.styleable.AudioMaskView)
            mStartColor =
                typedArray.getColor(
                    com.evredex.lx_find.R.styleable.AudioMaskView_android_startColor,
                    ContextCompat.getColor(context, com.evredex.lib_common.R.color.black60)
                )
            mEndColor =
                typedArray.getColor(
                    com.evredex.lx_find.R.styleable.AudioMaskView_android_endColor,
                    ContextCompat.getColor(context, com.evredex.lib_common.R.color.black)
                )
            typedArray.recycle()
        }
        // A clickable view consumes touches in its bounds, so views beneath it do not get them.
        isClickable = true
        mPaint.strokeWidth = resources.getDimension(R.dimen.sp_15)
        mPaint.isDither = true
        mPaint.style = Paint.Style.FILL
        mPaint.isAntiAlias = true
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Spans y 0 to the view's height, so the start color sits at the top edge and the end
        // color at the bottom.
        backGradient = LinearGradient(
            0f,
            0f,
            0f,
            h.toFloat(), mStartColor, mEndColor, Shader.TileMode.CLAMP
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This is the view's own height.
        mLayoutHeight = bottom - top
        mBackRect.left = 0f
        mBackRect.top = 0f
        mBackRect.right = (right - left).toFloat()
        // The cap oval takes the top quarter. For example, a height of 400 gives an oval from y 0
        // to 100, peaking at y 0.
        mBackRect.bottom = mLayoutHeight / 4f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.shader = backGradient
        path.reset()
        path.moveTo(0f, mLayoutHeight / 4f)
        // A 180-degree sweep starting at 180 traces the oval's upper half, from its left end at
        // height/8 (50 for a height of 400) over y 0 to its right end; arcTo first joins it to the
        // start point with a straight line.
        path.arcTo(
            mBackRect,
            180f,
            180f
        )
        path.lineTo(measuredWidth.toFloat(), measuredHeight.toFloat())
        path.lineTo(0f, measuredHeight.toFloat())
        path.lineTo(0f, mLayoutHeight / 4f)
        path.close()
        canvas?.drawPath(path, mPaint)
    }

}
