/*
 * Context extensions for screen sizes, unit conversion, resource lookup and theme attributes, plus
 * a way to launch coroutines tied to an activity's lifecycle.
 */
package com.evredex.lib_common.ext

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.evredex.lib_common.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 当前屏幕宽度
 */
fun Context.screenWidth(): Int {
    // Reads resources.displayMetrics, whereas displayWidth and displayHeight ask
    // WindowManager.getRealMetrics for the full size of the default display.
    return resources.displayMetrics.widthPixels
}

fun Context.displayWidth(): Int {
    val outPoint = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealMetrics(outPoint)
    return outPoint.widthPixels
}

fun Context.displayHeight(): Int {
    val outPoint = DisplayMetrics()
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    windowManager.defaultDisplay.getRealMetrics(outPoint)
    return outPoint.heightPixels
}
/**
 * 当前屏幕高度
 */
fun Context.screenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

/**
 * px 转 dp
 */
fun Context.px2dp(pxValue: Float): Int {
    // Adding 0.5 before truncating rounds a positive result to the nearest whole number: 10 px at
    // density 3 gives 3.33 plus 0.5, which truncates to 3.
    return (pxValue / resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * dp 转 px
 */
fun Context.dp2px(dpValue: Float): Int {
    return (dpValue * screenDensity() + 0.5f).toInt()
}

/**
 * 屏幕像素密度
 */
fun Context.screenDensity(): Float {
    return resources.displayMetrics.density
}

/**
 * sp 转 px
 */
fun Context.sp2px(spValue: Float): Int {
    // scaledDensity includes the user's font scale, so the result differs from dp2px whenever that
    // scale is not 1.
    return (spValue * resources.displayMetrics.scaledDensity + 0.5f).toInt()
}

/**
 * 根据id获取颜色
 */
infix fun Context.color(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

/**
 * 根据id获取dp
 */
infix fun Context.dp(@DimenRes dpValue: Int): Float {
    // getDimension already returns pixels for the resource, so dp and sp give the same result.
    return resources.getDimension(dpValue)
}

/**
 * 根据id获取sp
 */
infix fun Context.sp(@DimenRes spValue: Int): Float {
    return resources.getDimension(spValue)
}

/**
 * 获取可以绘制的drawable(支持svg)
 */
infix fun Context.drawable(@DrawableRes resId: Int): Drawable? {
    return AppCompatResources.getDrawable(this, resId)
}

/**
 * 获取string
 */
infix fun Context.str(@StringRes strRes: Int): String {
    return getString(strRes)
}

infix fun Context.launch(block: suspend CoroutineScope.() -> Unit) {
    // The block runs only for a ComponentActivity and is cancelled along with its lifecycle; any
    // other Context drops it without running it.
    if (this is ComponentActivity) {
        lifecycleScope.launch {
            block()
        }
    }
}

/**
 * 如果为kotlin的when表达式，参照下面写法
 * return if(null == param) null else when(param) {
 *      "id1" -> param1
 *      "id2" -> param2
 *      else  -> param3
 *      }
 */
inline infix fun <T, R> T?.runIfNotNull(block: (T) -> R): R? {
    return if (null == this) null else block(this)
}

fun Context?.isTablet(): Boolean {
    // A null context gives false; otherwise the answer comes from a boolean resource, so it can
    // vary with resource qualifiers.
    return this?.resources?.getBoolean(R.bool.super_bottom_sheet_isTablet) == true
}

fun Context?.isInPortrait(): Boolean {
    return this?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun Context.getAttrId(attrId: Int): Int {
    val typedValue = TypedValue()
    // Passing true resolves references, so resourceId names the final resource; -1 means the theme
    // does not define the attribute.
    return if (theme.resolveAttribute(attrId, typedValue, true)) {
        typedValue.resourceId
    } else
        -1
}
