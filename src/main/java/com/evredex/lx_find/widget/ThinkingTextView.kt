/*
 * Animates a run of dots that cycles through empty, one, two and three dots every 600 ms. Its
 * width is fixed to that of three dots at 14sp, so the layout does not shift as the text changes.
 * start posts a repeating task on the view's handler that shows the current state, advances it and
 * reposts itself. EllipsisStatus holds the four state values.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatTextView

import com.evredex.lib_common.ext.sp2px

class ThinkingTextView : AppCompatTextView {

    private var mCurState = 0
    private val mPaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var maxWidth = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mPaint.textSize = context.sp2px(14f).toFloat()
        // Stored for onMeasure as the fixed width. It is measured with this 14sp paint, not the
        // view's own text paint.
        maxWidth = mPaint.measureText("...").toInt()
    }

    fun start() {
        // The handler is null while the view is not attached, so a call at that time posts nothing
        // and the loop does not start.
        handler?.postDelayed({
            dealState()
            mCurState = getNextState()
            start()
        }, 600)
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        start()
    }

    private fun dealState() {
        var str = ""
        when (mCurState) {
            EllipsisStatus.ZERO_ELLIPSIS -> {
                str = ""
            }

            EllipsisStatus.ONE_ELLIPSIS -> {
                str = "."
            }

            EllipsisStatus.TWO_ELLIPSIS -> {
                str = ".."
            }

            EllipsisStatus.THREE_ELLIPSIS -> {
                str = "..."
            }
        }
        text = str
    }


    /**
     * Wraps back to zero after three, and any other value also maps to zero.
     */
    private fun getNextState(): Int {
        return when (mCurState) {
            EllipsisStatus.ZERO_ELLIPSIS -> EllipsisStatus.ONE_ELLIPSIS
            EllipsisStatus.ONE_ELLIPSIS -> EllipsisStatus.TWO_ELLIPSIS
            EllipsisStatus.TWO_ELLIPSIS -> EllipsisStatus.THREE_ELLIPSIS
            else -> EllipsisStatus.ZERO_ELLIPSIS
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = MeasureSpec.getSize(heightMeasureSpec)

        // Despite its name, this spec is passed as the width, forcing the width to exactly
        // maxWidth while the height spec passes through unchanged.
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY)
        super.onMeasure(newHeightMeasureSpec, heightMeasureSpec)
    }

    private fun dealShowText() {

    }

    @IntDef(EllipsisStatus.ZERO_ELLIPSIS, EllipsisStatus.ONE_ELLIPSIS, EllipsisStatus.TWO_ELLIPSIS, EllipsisStatus.THREE_ELLIPSIS)
    @Retention(AnnotationRetention.SOURCE)
    annotation class EllipsisStatus {
        companion object {
            const val ZERO_ELLIPSIS = 0
            const val ONE_ELLIPSIS = 1
            const val TWO_ELLIPSIS = 2
            const val THREE_ELLIPSIS = 3
        }
    }

}
