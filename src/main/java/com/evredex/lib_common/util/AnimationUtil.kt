/*
 * Helpers that run view animations either fire-and-forget or as suspend functions that return true
 * once the animation finishes. Translation uses the legacy TranslateAnimation, which moves only
 * the drawn view and not its layout position. Alpha and height use property animators, which leave
 * the view in its final state. The suspend variants wrap the animation in suspendCoroutine and
 * resume from its listener, so the calling coroutine waits until that end signal arrives.
 */
package com.evredex.lib_common.util

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.evredex.lib_common.ext.displayHeight
import com.evredex.lib_common.ext.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 动画工具类
 */
object AnimationUtil {

    /**
     * 普通动画 推入/推出
     */
    fun translateAnim(
        contentView: View,
        duration: Long = 200L,
        fromXDelta: Float = 0f,
        toXDelta: Float = 0f,
        fromYDelta: Float = contentView.context.displayHeight() / 2f,
        toYDelta: Float = 0f,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null,
        onAnimationRepeat: (() -> Unit)? = null
    ) {
        // With the defaults the view slides up from half the display height below its place back
        // to its place in 200 ms. Each optional callback runs from the matching listener event.
        val animation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
        animation.duration = duration
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                onAnimationStart?.invoke()
            }

            override fun onAnimationEnd(animation: Animation) {
                onAnimationEnd?.invoke()
            }

            override fun onAnimationRepeat(animation: Animation) {
                onAnimationRepeat?.invoke()
            }
        })
        contentView.startAnimation(animation)
    }

    /**
     * 异步 推入/推出
     */
    suspend fun coroutineTranslate(
        contentView: View,
        duration: Long = 200L,
        fromXDelta: Float = 0f,
        toXDelta: Float = 0f,
        fromYDelta: Float = contentView.context.displayHeight() / 2f,
        toYDelta: Float = 0f
    ): Boolean {
        // Suspends until onAnimationEnd fires, then resumes with true. The animation itself is
        // built and started inside the launch extension on the view's context.
        return suspendCoroutine { cont ->
            contentView.context launch {
                val animation = TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta)
                animation.duration = duration
                animation.setAnimationListener(object : Animation.AnimationListener {

                    //动画开始
                    override fun onAnimationStart(animation: Animation) {}

                    //动画重复
                    override fun onAnimationRepeat(animation: Animation) {}

                    //动画结束
                    override fun onAnimationEnd(animation: Animation) {
                        cont.resume(true)
                    }
                })
                contentView.startAnimation(animation)
            }
        }
    }

    /**
     * 透明度动画
     */
    fun alphaAnim(
        contentView: View,
        fromAlpha: Float = 0f,
        endAlpha: Float = 1f,
        duration: Long = 200,
    ) {
        // Animates the View.ALPHA property, so the view keeps endAlpha after the animator
        // finishes.
        val alphaAnimator = ObjectAnimator.ofFloat(
            contentView,
            View.ALPHA,
            fromAlpha, endAlpha
        )
        alphaAnimator.duration = duration
        alphaAnimator.start()
    }

    /**
     * 异步透明度动画，到达目标透明度时恢复
     */
    suspend fun coroutineAlpha(
        contentView: View,
        fromAlpha: Float = 0f,
        endAlpha: Float = 1f,
        duration: Long = 200,
    ): Boolean {
        return suspendCoroutine { cont ->
            val alphaAnimator = ObjectAnimator.ofFloat(
                contentView,
                View.ALPHA,
                fromAlpha, endAlpha
            )
            // Guards against resuming the continuation twice, which suspendCoroutine rejects with
            // an exception, because the update listener runs on every frame.
            var resumed = false
            alphaAnimator.addUpdateListener {
                // animatedValue is a boxed Float compared by equality, so resumption depends on an
                // update frame reporting a value equal to endAlpha.
                if (!resumed && it.animatedValue == endAlpha) {
                    resumed = true
                    cont.resume(true)
                }
            }
            alphaAnimator.duration = duration
            alphaAnimator.start()
        }
    }

    /**
     * 高度变化的属性动画
     */
    fun animHeight(
        contentView: View,
        fromHeight: Int = 0,
        targetHeight: Int = 0,
        duration: Long = 200
    ) {
        ValueAnimator.ofInt(fromHeight, targetHeight).setDuration(duration)
            .apply {
                addUpdateListener {
                    // Each frame writes the interpolated height straight into layoutParams, which
                    // must be non-null, and requestLayout applies it. For 0 to 300 over 200 ms,
                    // the height steps through intermediate ints until it reaches 300.
                    val value = it.animatedValue as Int
                    contentView.layoutParams.height = value
                    contentView.requestLayout()
                }
            }
            .start()
    }

}
