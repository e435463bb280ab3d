/*
 * Decides, from the horizontal direction of a drag, whether ancestors may intercept touches.
 * dispatchTouchEvent and onInterceptTouchEvent both record the raw down position. On a move they
 * call dealChildTouch, which sets isNeedDealTouch and passes it to
 * requestDisallowInterceptTouchEvent. Up and cancel disallow parent interception. When isCurFirst
 * is false, onInterceptTouchEvent disallows it on every event it sees.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewParent
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

class VirtualInteractView : LinearLayout {


    /**
     * 手指按下时的Y坐标
     */
    private var mDownY = 0f

    /**
     * 手指按下时的X坐标
     */
    private var mDownX = 0f


    private var mInitialX = 0f

    private var mInitialY = 0f

    private var mTouchSlop: Int = 0

    /**
     * 是否可以滚动
     */
    private var isCanScroll: Boolean = false

    private var isChildHasSameDirection = true

    private var isNeedDealTouch = true

    /**
     * Set through isCurFirst(). Move events reach dealChildTouch only while this is true.
     */
    private var isCurFirst = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

    }

    private fun getParentViewPager(): ViewPager2? {
        var curParent: ViewParent? = parent
        // Walks up the ancestors until it finds a ViewPager2 or a non-View parent ends the walk,
        // in which case it returns null.
        while (curParent != null && curParent !is ViewPager2) {
            curParent = curParent.parent
            curParent = if (curParent is View) curParent else null
        }
        return curParent as? ViewPager2
    }

    private fun getChildView(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // Uses only the sign of delta and asks only the first child. With no child, or with an
        // orientation other than the two ViewPager2 constants, the result is false.
        var direction = Math.signum(delta);
        val childView = getChildView();
        childView?.let {
            when (orientation) {
                ViewPager2.ORIENTATION_HORIZONTAL -> return it.canScrollHorizontally(direction.toInt())
                ViewPager2.ORIENTATION_VERTICAL -> return it.canScrollVertically(direction.toInt())
                else -> {}
            }
        }
        return false
    }


    fun isCurFirst(isFirst: Boolean) {
        this.isCurFirst = isFirst
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isCurFirst) {
            when (ev?.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = ev.rawX
                    mDownY = ev.rawY
                }

                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    dealChildTouch(ev.rawX, ev.rawY);
                }

                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(true)
        }

        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Runs before the superclass dispatch for every event. Moves are therefore still handled when
     * the framework skips onInterceptTouchEvent because interception was disallowed.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        ev?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    mDownX = it.rawX
                    mDownY = it.rawY
                }

                MotionEvent.ACTION_UP -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_MOVE -> {
                    val dx = it.rawX
                    val dy = it.rawY
                    if (isCurFirst) {
                        dealChildTouch(dx, dy);
                    }
                }

                MotionEvent.ACTION_CANCEL -> {
                    parent.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }


    private fun dealChildTouch(curX: Float, curY: Float) {
        val dx = Math.abs(curX).minus(Math.abs(mDownX));//当前x-按下x坐标
        val dy = Math.abs(curY).minus(Math.abs(mDownY));//当前y-按下y坐标


        // Compares absolute raw X values. A drag to the right clears isNeedDealTouch so that
        // ancestors may intercept: down at 300 and now at 320 gives 20. A drag to the left sets it
        // so that they may not, and no horizontal change keeps the previous value.
        if (Math.abs(curX).minus(Math.abs(mDownX)) > 0f) {
            //横向滑动
            isNeedDealTouch = false
        } else if (Math.abs(curX).minus(Math.abs(mDownX)) < 0f) {
            //横向滑动
            isNeedDealTouch = true
        }

        parent.requestDisallowInterceptTouchEvent(isNeedDealTouch)
    }


    /**
     * For on-screen coordinates, the result is positive when the finger is below the down point.
     */
    private fun getDy(curY: Float): Float {
        val dy = Math.abs(curY).minus(Math.abs(mDownY));//当前y-按下y坐标
        return dy
    }


}
