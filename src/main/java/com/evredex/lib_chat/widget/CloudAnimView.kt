/*
 * Animates a top cloud and a bottom cloud image in and out of the screen, and shows or hides the
 * whole view when a bus event arrives. registerEvent subscribes to key "10035" and toggles
 * visibility from StoryAnimInfo.isShowCloud. startEnterAnim and startExitAnim pass mirrored
 * positions and alpha values to doCloudAnim. doCloudAnim always makes the view visible, then plays
 * four animators together and calls the given callback at the end. Exit never hides the view
 * itself, so hiding is left to the callback or to the event.
 */
package com.evredex.lib_chat.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.evredex.lib_chat.data.StoryAnimInfo
import com.evredex.lib_chat.databinding.LayoutCloudViewBinding
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.screenHeight
import com.evredex.lib_common.ext.visible

class CloudAnimView @JvmOverloads constructor(
    private val animContext: Context,
    attrs: AttributeSet? = null
) : FrameLayout(animContext, attrs) {

    private var cloudBiding: LayoutCloudViewBinding =
        LayoutCloudViewBinding.inflate(LayoutInflater.from(animContext), this, true)

    /**
     * 注册事件
     */
    fun registerEvent(lifecycleOwner: LifecycleOwner) {
        // The subscription is tied to lifecycleOwner, so this should be called once per owner.
        // Each call adds another observer.
        LiveEventBusUtil.getInstance().observerMsg(
            "10035",
            lifecycleOwner
        ) { it: StoryAnimInfo ->
            if (it.isShowCloud)
                visible()
            else
                gone()
        }
    }

    /**
     * 启动进入动画
     * @param animEnd 动画结束回调
     */
    fun startEnterAnim(animEnd: () -> Unit) {
        // Heights are read when the method is called, so before layout they are 0. Example: a top
        // height of 200, a screen height of 1920 and a bottom height of 300 slide the top cloud
        // from -200 to 0 and the bottom cloud from 2220 to 0, while alpha rises from 0.3 to 1.
        doCloudAnim(
            fromY1 = -cloudBiding.ivTopCloud.height.toFloat(),
            toY1 = 0f,
            fromY2 = animContext.screenHeight().toFloat() + cloudBiding.ivBottomCloud.height,
            toY2 = 0f,
            fromAlp1 = 0.3f,
            toAlp1 = 1f,
            fromAlp2 = 0.3f,
            toAlp2 = 1f,
            animEnd
        )
    }

    /**
     * 启动退出动画
     * @param animEnd 动画结束回调
     */
    fun startExitAnim(animEnd: () -> Unit) {
        // The exact reverse of the enter animation: both clouds move from their resting place back
        // off-screen and fade from 1 to 0.3.
        doCloudAnim(
            fromY1 = 0f,
            toY1 = -cloudBiding.ivTopCloud.height.toFloat(),
            fromY2 = 0f,
            toY2 = animContext.screenHeight().toFloat() + cloudBiding.ivBottomCloud.height,
            fromAlp1 = 1f,
            toAlp1 = 0.3f,
            fromAlp2 = 1f,
            toAlp2 = 0.3f,
            animEnd
        )
    }

    /**
     * 云动画
     * @param fromY1 云1启动位移位置
     * @param toY1 云1结束位移位置
     * @param fromY2 云2启动位移位置
     * @param toY2 云2结束位移位置
     * @param fromAlp1 云1启动透明度
     * @param toAlp1 云1结束透明度
     * @param fromAlp2 云2启动透明度
     * @param toAlp2 云2结束透明度
     * @param animEnd 动画结束回调
     */
    private fun doCloudAnim(
        fromY1: Float,
        toY1: Float,
        fromY2: Float,
        toY2: Float,
        fromAlp1: Float,
        toAlp1: Float,
        fromAlp2: Float,
        toAlp2: Float,
        animEnd: () -> Unit
    ) {
        // Visible is set first so that an animation started while the view is gone can still be
        // seen.
        visible()
        val topAnimY1 =
            ObjectAnimator.ofFloat(cloudBiding.ivTopCloud, "translationY", fromY1, toY1)
        val topAnimA1 = ObjectAnimator.ofFloat(cloudBiding.ivTopCloud, "alpha", fromAlp1, toAlp1)
        val bottomY2 =
            ObjectAnimator.ofFloat(cloudBiding.ivBottomCloud, "translationY", fromY2, toY2)
        val bottomA2 =
            ObjectAnimator.ofFloat(cloudBiding.ivBottomCloud, "alpha", fromAlp2, toAlp2)
        val mSetQuestionAnim1 = AnimatorSet()
        mSetQuestionAnim1.playTogether(
            topAnimY1, topAnimA1, bottomY2, bottomA2
        )
        // The set's duration overrides each child's, so all four animators run for 600 ms.
        mSetQuestionAnim1.duration = 600
        val mSetQuestionAnim2 = AnimatorSet()
        // The outer set holds only the inner set, and the outer set is the one started. The end
        // callback is registered on the inner set.
        mSetQuestionAnim2.playSequentially(mSetQuestionAnim1)
        // onAnimationEnd also fires when the animation is cancelled, so animEnd runs in that case
        // too.
        mSetQuestionAnim1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animEnd()
            }
        })
        mSetQuestionAnim2.start()
    }
}
