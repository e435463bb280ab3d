/*
 * Watches every touch that passes through this layout to detect an upward swipe that should open a
 * bottom panel, and still hands each event to the normal ConstraintLayout dispatch.
 * dispatchTouchEvent records the down point, feeds move events to a VelocityTracker and asks
 * dealShowBottom whether the gesture has gone far or fast enough. The owner supplies the show and
 * reset actions through setShowBottom and setResetState.
 */
package com.evredex.lx_find.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.math.abs

class VirtualRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {
    /**
     * Thresholds in raw pixels and pixels per second. A swipe qualifies by distance alone or by
     * speed alone.
     */
    private val MIN_SHOW_INFO_SLOP = 1000
    private val MIN_SHOW_INFO_VELOCITY = 2000

    private var mDownX = 0f
    private var mDownY = 0f
    /**
     * Set once the bottom callback has fired, so it runs at most once per gesture. It is cleared
     * on down, up and cancel.
     */
    private var isDealBottom = false
    private var mVelocityTracker: VelocityTracker? = null
    private var onShowBottomFragment: (() -> Unit)? = null
    private var onResetVpScroll: (() -> Unit)? = null

    fun setShowBottom(onShowBottomFragment: (() -> Unit)?) {
        this.onShowBottomFragment = onShowBottomFragment
    }

    fun setResetState(onResetVpScroll: (() -> Unit)?) {
        this.onResetVpScroll = onResetVpScroll
    }

    private fun dealShowBottom(curY: Float, velocityTracker: VelocityTracker) {
        if (isDealBottom) return
        // A negative diff means the finger moved up from the down point. Down at 1500 and now at
        // 400 gives diff -1100, which is over 1000, so the panel opens even when the speed is low.
        val diff = abs(curY) - abs(mDownY)
        val showHeight = abs(diff)
        val vy = velocityTracker.yVelocity
        if (diff < 0 &&
            (showHeight > MIN_SHOW_INFO_SLOP || abs(vy) > MIN_SHOW_INFO_VELOCITY)
        ) {
            isDealBottom = true
            onShowBottomFragment?.invoke()
        }
    }

    @SuppressLint("Recycle")
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            val velocityTracker = mVelocityTracker ?: VelocityTracker.obtain().also { vt -> mVelocityTracker = vt }        //获取Vel
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDealBottom = false
                    mDownX = it.rawX
                    mDownY = it.rawY
                    velocityTracker.clear()
                }
                MotionEvent.ACTION_MOVE -> {
                    velocityTracker.addMovement(it)       //将事件加入到VelocityTracker类实例中
                    // A unit of 1000 ms makes yVelocity pixels per second, which matches
                    // MIN_SHOW_INFO_VELOCITY.
                    velocityTracker.computeCurrentVelocity(1000)  //时间单位
                    val curX = it.rawX
                    val curY = it.rawY
                    dealShowBottom(curY, velocityTracker)
                }

                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                    isDealBottom = false
                    onResetVpScroll?.invoke()
                    // The tracker is recycled and the field cleared, so the next event obtains a
                    // fresh one.
                    velocityTracker.recycle()
                    mVelocityTracker = null
                }
            }
        }
        // The event is never consumed here, so children still receive the whole gesture.
        return super.dispatchTouchEvent(event)

    }


}
