/*
 * Extension helpers for views cover visibility toggles, a touch guard against rapid repeat
 * presses, screen-coordinate hit tests and rectangles, screen-proportional sizing, RecyclerView
 * dividers and margins. The press guard keeps its last accepted time in one file-level value
 * shared by every guarded view, so a press on one view can block a press on another within the
 * window.
 */
package com.evredex.lib_common.ext

import android.graphics.RectF
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_common.widget.RecycleViewDivider

private var lastDownTime = SystemClock.elapsedRealtime()

fun View.visibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.invisibility(isVisible: Boolean) {
    this.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.setFastClick(clickTime: Long = 500) {
    checkFastClick(clickTime)
}


fun EditText.trimText(): String {
    return this.text.toString().trim()
}

private fun View.checkFastClick(clickTime: Long = 500) {
    // Replaces any touch listener already set; events other than a down return false and pass on.
    setOnTouchListener { _, event ->
        var clickRet = false
        if (event.action == MotionEvent.ACTION_DOWN) {
            val current = SystemClock.elapsedRealtime()
            // With the 500 ms default, a down 300 ms after the last accepted one yields true,
            // which consumes the event so no click fires; only accepted downs move lastDownTime.
            clickRet = current - lastDownTime < clickTime
            if (!clickRet) {
                lastDownTime = current
            }
        }
        clickRet
    }
}

/**
 * 检测触点是否落在view的范围内
 */
fun View.isRangeOfView(ev: MotionEvent): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val x = location[0]
    val y = location[1]
    // Edges count as inside, so a view at (100,200) sized 50×40 accepts x from 100 to 150 and y
    // from 200 to 240.
    if (ev.x < x || ev.x > x + this.width || ev.y < y || ev.y > y + this.height) {
        return false
    }
    return true
}
fun View.inScreenLocation(): IntArray {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location
}


fun View.screenRectF(): RectF {
    val location = inScreenLocation()
    return RectF(
        location[0].toFloat(),
        location[1].toFloat(),
        (location[0] + this.width).toFloat(),
        (location[1] + this.height).toFloat()
    )
}

/**
 * 按屏幕宽度的比例设置view的宽度
 * */
fun View.transferWidth(originRatio: Double) {
    // A screen width of 1080 and a ratio of 0.5 give 540, truncated by toInt; when layoutParams is
    // null the view is left unchanged.
    val width = (context.screenWidth() * originRatio).toInt()
    layoutParams?.width = width
}

fun View.transferHeight(originRatio: Double) {
    val height = (context.displayHeight() * originRatio).toInt()
    layoutParams?.height = height
}

fun RecyclerView.addVerticalDecoration(@DimenRes height: Int, @ColorRes color:Int) {
    // getDimension returns pixels as a float, and toInt truncates it.
    val divideHeight = context.resources.getDimension(height).toInt()
    val divideColor = context.color(color)
    val decoration =
        RecycleViewDivider(context, RecyclerView.VERTICAL, divideHeight, divideColor)
    addItemDecoration(decoration)
}
fun RecyclerView.addHorizontalDecoration(@DimenRes width: Int, @ColorRes color:Int) {
    val divideWidth= context.resources.getDimension(width).toInt()
    val divideColor = context.color(color)
    val decoration =
        RecycleViewDivider(context, RecyclerView.HORIZONTAL, divideWidth, divideColor)
    addItemDecoration(decoration)
}

/**
 * 设置外边距（px）；布局参数不是 MarginLayoutParams 时不做处理
 */
fun View.setMarginParams(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        // Reassigning layoutParams makes the view request a new layout with the new margins.
        layoutParams = it
    }
}
