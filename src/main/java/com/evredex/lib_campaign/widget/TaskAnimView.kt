/*
 * Plays a queue of task-completion animations as an overlay, one queued item per step. actionAnim
 * replaces the queue and the callback, then starts the first step. Each tap on the root view plays
 * the next item. A tap that finds the queue empty clears isAnimating, runs the callback and hides
 * the view. Each step fades in a mask, then either slides in three default images or loads the
 * item's image and slides it in from the left.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evredex.lib_campaign.bean.FinishTaskAnimInfo
import com.evredex.lib_common.ext.displayWidth
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_campaign.databinding.ViewTaskAnimBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * 任务完成会触发动画
 */
class TaskAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val ANIMLOG = "AnimView"
    private val ANIM_TIME = 800L

    /**
     * Slide distances for the default images, measured after the first layout pass. They stay 0
     * until the block posted in init runs, and until then the default slides cover no distance.
     */
    private var leftWidth = 0F
    private var rightWidth = 0F
    private var centerHeight = 0F

    /**
     * Invoked only by execAnim when a tap finds the queue empty. An empty actionAnim call does not
     * invoke it.
     */
    private var animFinish: (() -> Unit)? = null

    private val viewTaskAnimBinding =
        ViewTaskAnimBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Pending items, consumed front-first. actionAnim clears the list before refilling it, so
     * items left over from an earlier call are dropped.
     */
    private val taskAnimList: ArrayList<FinishTaskAnimInfo> = arrayListOf()
    /**
     * Set true when a step starts and false when a tap finds the queue empty. An empty actionAnim
     * call leaves it unchanged.
     */
    var isAnimating = false
        private set

    init {
        // 布局完成后记录默认图片的尺寸，作为位移动画的距离
        post {
            leftWidth = viewTaskAnimBinding.ivDefaultLeft.width * 1.0f
            rightWidth = viewTaskAnimBinding.ivDefaultRight.width * 1.0f
            centerHeight = viewTaskAnimBinding.ivDefaultCenter.height * 1.0f
        }
        // Tapping is the only way past the first item: each tap starts the next step or ends the
        // sequence.
        viewTaskAnimBinding.root.setOnClickListener {
            execAnim()
        }
    }

    /**
     * 执行条目
     * @param finishTaskInfo 任务列表
     * @param animFinish 动画完成
     */
    fun actionAnim(finishTaskInfo: List<FinishTaskAnimInfo>, animFinish: (() -> Unit)? = null) {
        this.animFinish = animFinish
        taskAnimList.clear()
        taskAnimList.addAll(finishTaskInfo)
        if (taskAnimList.isNotEmpty()) {
            SoftHideKeyBoardUtil.hideKeyBoard(this)
            execAnim()
        }else{
            // There is nothing to play, so the view is hidden without calling animFinish.
            invisible()
        }
    }

    /**
     * 执行动画
     */
    private fun execAnim() {
        if (taskAnimList.isNotEmpty()) {
            visible()
            isAnimating = true
            // The emptiness check above guarantees an element here. For example, with three items
            // actionAnim plays the first, taps one and two play the rest, and tap three finishes.
            val info = taskAnimList.removeFirst()
            // startAnim's boolean result is ignored. Launching it lets the click handler return at
            // once.
            context.launch {
                startAnim(info)
            }
        } else {
            isAnimating = false
            animFinish?.invoke()
            invisible()
        }
    }

    /**
     * 开始动效
     */
    private suspend fun startAnim(info: FinishTaskAnimInfo) = suspendCancellableCoroutine<Boolean> { cont ->
        context.launch {
            // The mask fade runs alongside either branch, and every branch awaits it before
            // resuming.
            val backMask = async(Dispatchers.Main) {
                AnimationUtil.coroutineAlpha(viewTaskAnimBinding.ivMask, duration = ANIM_TIME)
            }
            // A null or blank image string selects the built-in default images.
            if (info.taskImg.isNullOrBlank()) {
                viewTaskAnimBinding.gpDefault.visible()
                viewTaskAnimBinding.ivTaskAnim.gone()
                // Left and right images start offset outward by their own widths, and the center
                // image starts above by its height. All three end at their layout positions; for
                // example, a 120 px left image moves from -120 to 0.
                val left = async(Dispatchers.Main) {
                    AnimationUtil.coroutineTranslate(
                        viewTaskAnimBinding.ivDefaultLeft,
                        ANIM_TIME,
                        -leftWidth,
                        0F,
                        0F,
                        0F
                    )
                }
                val right = async(Dispatchers.Main) {
                    AnimationUtil.coroutineTranslate(
                        viewTaskAnimBinding.ivDefaultRight,
                        ANIM_TIME,
                        rightWidth,
                        0F,
                        0F,
                        0F
                    )
                }
                val center = async(Dispatchers.Main) {
                    AnimationUtil.coroutineTranslate(
                        viewTaskAnimBinding.ivDefaultCenter,
                        ANIM_TIME,
                        fromYDelta = -centerHeight,
                        toYDelta = 0F
                    )
                }
                val c = async(Dispatchers.Main) {
                    AnimationUtil.coroutineAlpha(
                        viewTaskAnimBinding.ivDefaultCenter,
                        duration = ANIM_TIME
                    )
                }
                // No dispatcher is given, so this inherits the launched scope's dispatcher. It
                // fades ivTaskAnim, which was just set to gone.
                val r = async {
                    AnimationUtil.coroutineAlpha(
                        viewTaskAnimBinding.ivTaskAnim,
                        duration = ANIM_TIME
                    )
                }
                // The step completes only when the longest of the six animations has ended.
                left.await()
                right.await()
                center.await()
                c.await()
                r.await()
                backMask.await()
                cont.resume(true)
            } else {
                viewTaskAnimBinding.gpDefault.invisible()
                viewTaskAnimBinding.ivTaskAnim.visible()
                // The step ends from whichever listener callback fires.
                ImageUtils.loadImage(context, info.taskImg, object :
                    RequestListener<BitmapDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<BitmapDrawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // On failure no image is shown; the step ends once the mask fade has finished.
                        context.launch {
                            backMask.await()
                            cont.resume(true)
                        }
                        // Returning false lets Glide's normal failure handling still reach the
                        // target.
                        return false
                    }


                    override fun onResourceReady(
                        resource: BitmapDrawable,
                        model: Any?,
                        target: Target<BitmapDrawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        context.launch {
                            viewTaskAnimBinding.ivTaskAnim.setImageDrawable(resource)
                            val t = async {
                                // The image slides from one display width to the left to its
                                // layout position; on a 1080 px display that is -1080 to 0.
                                AnimationUtil.coroutineTranslate(
                                    viewTaskAnimBinding.ivTaskAnim,
                                    ANIM_TIME,
                                    -context.displayWidth().toFloat(),
                                    0F,
                                    0F,
                                    0F
                                )
                            }
                            // The step resumes only after both the slide and the mask fade have
                            // finished.
                            t.await()
                            backMask.await()
                            cont.resume(true)
                        }
                        return false
                    }
                })
            }
        }
    }

}
