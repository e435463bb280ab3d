/*
 * A RecyclerView that scrolls itself continuously, one step per animation frame, horizontally or
 * vertically depending on its layout manager. The step is worked out from the display refresh rate
 * in the constructor and again whenever a display changes. A listener for this is registered on
 * attach and removed on detach. start and startReverse set the direction and restart a task that
 * keeps posting itself until it is removed.
 */
package com.evredex.lib_common.widget.recyclerView

import android.content.Context
import android.hardware.display.DisplayManager
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.evredex.lib_common.util.Extension

import kotlin.math.max
import kotlin.math.min

class AutoScrollRecyclerView : RecyclerView {
    companion object {
        // 默认显示帧率
        const val DEFAULT_REFRESH_RATE = 60F

        // 默认滑动速率，单位：dp
        const val DEFAULT_SCROLL_STEP_DP = 1f

        // 最小滑动速率，单位：像素
        const val MIN_SCROLL_STEP_PIXEL = 1
    }


    // 是否反向滚动，默认为false
    private var isReverse = false

    // 滑动偏移
    private var scrollStep = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 计算滑动偏移
        calculateScrollStepByRefreshRate()
    }

    // 屏幕刷新监听，主要用来当发生屏幕刷新时，重新计算滑动偏移
    private val displayManagerListener = object : DisplayManager.DisplayListener {
        override fun onDisplayAdded(displayId: Int) {}

        override fun onDisplayRemoved(displayId: Int) {}

        // 重新计算滑动偏移
        override fun onDisplayChanged(displayId: Int) = calculateScrollStepByRefreshRate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 添加屏幕刷新监听
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        displayManager?.registerDisplayListener(displayManagerListener, handler)
    }

    // 计算滚动步长
    private fun calculateScrollStepByRefreshRate() {
        // Example: if this value is 3 at 120 Hz, then 3 / (120 / 60) = 1.5, plus 0.5 gives 2, and
        // min(3, 2) = 2. At 60 Hz, 3.5 truncates to 3.
        val scrollStepFactor = Extension.dp2px(DEFAULT_SCROLL_STEP_DP)
        // 获取像素
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        windowManager?.run {
            val maxScrollStep = max(MIN_SCROLL_STEP_PIXEL,
                ((scrollStepFactor / (refreshRate / DEFAULT_REFRESH_RATE)) + 0.5F).toInt()
            )

            scrollStep = min(scrollStepFactor, maxScrollStep)
        }
    }

    // 获取屏幕刷新率
    private val refreshRate: Int
        get() {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Rates below 60 are raised to 60, so the step never exceeds the value from dp2px.
            return max(windowManager.defaultDisplay.refreshRate.toInt(), DEFAULT_REFRESH_RATE.toInt())
        }

    // 滚动任务
    private val scrollTask = object : Runnable {
        override fun run() {
            layoutManager?.run {
                val scrollStep = if (isReverse) {
                    -scrollStep
                } else {
                    scrollStep
                }
                if (canScrollVertically()) {
                    scrollBy(0, scrollStep)
                } else {
                    scrollBy(scrollStep, 0)
                }
            }
            // Reposts itself for the next frame with no end condition, so scrolling stops only
            // through removeCallbacks.
            postOnAnimation(this)
        }
    }

    // 启动任务
    fun start() {
        isReverse = false
        // Removes any pending run first so that two chains never scroll at once.
        removeCallbacks(scrollTask)
        scrollTask.run()
    }

    // 启动任务，反向滑动
    fun startReverse() {
        isReverse = true
        removeCallbacks(scrollTask)
        scrollTask.run()
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Never claims a touch stream, so touch events go on to the children.
        return false
    }

    // 移除滚动任务和屏幕刷新监听
    override fun onDetachedFromWindow() {
        removeCallbacks(scrollTask)
        val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?
        displayManager?.unregisterDisplayListener(displayManagerListener)
        super.onDetachedFromWindow()
    }

    override fun getLeftFadingEdgeStrength(): Float = 0f
    override fun getRightFadingEdgeStrength(): Float = 0f

}
