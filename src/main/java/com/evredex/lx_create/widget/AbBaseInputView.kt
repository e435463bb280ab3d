/*
 * Abstract LinearLayout base that paints its own decoration behind its children: a gradient band
 * filling the view plus gradient lines along the top and bottom edges. The shaders need real width
 * and height, so they are built on the first layout and rebuilt whenever showError or resetError
 * flips isShowError, which swaps the band to a reddish color set. A layout-change listener keeps
 * the band rectangle sized to the view. Subclasses only add content, since onDraw runs before the
 * children are drawn.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 *  @describe:基础输入框
 */
abstract class AbBaseInputView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBackRectF = RectF()

    /**
     * Each color array pairs with posArray, so the solid middle color spans 0.4 to 0.6 and fades
     * to transparent at both ends.
     */
    private val colorArray = intArrayOf(Color.parseColor("#00FFF3E0"), Color.parseColor("#FFF1E0"), Color.parseColor("#FFF1E0"), Color.parseColor("#00FFF3E0"))
    private val backColorArray = intArrayOf(Color.parseColor("#00FFFFFF"), Color.parseColor("#33FFFFFF"), Color.parseColor("#33FFFFFF"), Color.parseColor("#00FFFFFF"))
    private val errorBackColorArray = intArrayOf(Color.parseColor("#00FF7878"), Color.parseColor("#99FF9292"), Color.parseColor("#99FF9292"), Color.parseColor("#00FF7C7C"))
    /**
     * Shared by all three color arrays, so each of them must keep exactly four entries.
     */
    private val posArray = floatArrayOf(0.0f, 0.4f, 0.6f, 1.0f)

    private var lineGradient: LinearGradient? = null
    private var backGradient: LinearGradient? = null

    private var isShowError = false

    init {
        // A ViewGroup skips onDraw by default; without this the band and lines would never be
        // painted.
        setWillNotDraw(false)

        // right and bottom are the new bounds in the parent's coordinates and are used directly as
        // the rectangle's far edges.
        addOnLayoutChangeListener { _, _, _, right, bottom, _, _, _, _ ->
            mBackRectF.left = 0f
            mBackRectF.top = 0f
            mBackRectF.right = right.toFloat()
            mBackRectF.bottom = bottom.toFloat()
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (canvas == null) return
        // The band is drawn first so the two lines sit on top of it.
        drawBack(canvas)
        drawTopLine(canvas)
        drawBottomLine(canvas)
    }


    /**
     * 初始化背景颜色
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // Shaders are built only once here; a later size change only resizes mBackRectF, so the
        // gradients keep their first-layout size until showError or resetError rebuilds them.
        if (lineGradient == null || backGradient == null) {
            initPaintGradient()
        }
    }

    private fun initPaintGradient() {
        lineGradient =
            LinearGradient(0f, 0f, width.toFloat(), 0f, if (isShowError) colorArray else colorArray, posArray, Shader.TileMode.CLAMP)
        mPaint.shader = lineGradient
        // The band gradient runs diagonally from the top-left corner to the bottom-right corner.
        backGradient =
            LinearGradient(
                0f,
                0f,
                width.toFloat(),
                height.toFloat(),
                if (isShowError) errorBackColorArray else backColorArray,
                posArray,
                Shader.TileMode.CLAMP
            )
        mBackPaint.shader = backGradient

        mBackRectF.left = 0f
        mBackRectF.top = 0f
        mBackRectF.right = width.toFloat()
        mBackRectF.bottom = height.toFloat()
    }

    private fun drawBack(canvas: Canvas) {
        canvas.drawRect(mBackRectF, mBackPaint)
    }

    /**
     * 画上边线
     */
    private fun drawTopLine(canvas: Canvas) {
        canvas.drawLine(0f, 0f, width.toFloat(), 0f, mPaint)
    }

    /**
     * 画下边线
     */
    private fun drawBottomLine(canvas: Canvas) {
        canvas.drawLine(0f, height.toFloat(), width.toFloat(), height.toFloat(), mPaint)
    }

    /**
     * Always rebuilds and redraws, even if the error state is already showing.
     */
    fun showError(){
        isShowError = true
        initPaintGradient()
        invalidate()
    }

    /**
     * Does nothing unless an error is showing, which avoids needless shader rebuilds.
     */
    fun resetError(){
        if (isShowError){
            isShowError = false
            initPaintGradient()
            invalidate()
        }
    }
}
