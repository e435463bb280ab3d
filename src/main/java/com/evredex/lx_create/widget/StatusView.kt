/*
 * A FrameLayout that inflates a status layout holding a back image, a front image and an error
 * image, passes a fixed ratio to transferWidth on the inflated root, and sets the back and front
 * images from XML attributes or default drawables. showAll and hideAll switch this view and both
 * main images together, and dealError switches only the error image. startAnimate chains
 * animations through end callbacks: the back image fades and slides for 800 ms, then the front
 * image slides in from half the screen width, and 400 ms after that the caller's callback runs and
 * the front image is hidden again.
 */
package com.evredex.lx_create.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.screenWidth
import com.evredex.lib_common.ext.transferWidth
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.R
import com.evredex.lx_create.databinding.ViewStatusShowBinding

class StatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Fixed ratio handed to transferWidth on the inflated root in initParams.
     */
    private val originRatio = 0.38461538461538464

    internal lateinit var statusShowBinding: ViewStatusShowBinding

    init {
        // Inflating with attachToParent true makes the layout a child of this view; this must run
        // first because initParams and initDefault both read the binding.
        statusShowBinding = ViewStatusShowBinding.inflate(LayoutInflater.from(context), this, true)
        initParams()
        initDefault(attrs)
    }

    /**
     * Only delegates to the superclass; no extra work is done on attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun initParams() {
        statusShowBinding.root.transferWidth(originRatio)
    }

    fun showAll() {
        // The bare visible() call acts on this StatusView itself, not only on its child images.
        visible()
        statusShowBinding.ivStatusShow.visible()
        statusShowBinding.ivStatusBack.visible()
    }

    fun hideAll() {
        // invisible rather than gone, so the view and its images keep their layout space while
        // hidden.
        invisible()
        statusShowBinding.ivStatusShow.invisible()
        statusShowBinding.ivStatusBack.invisible()
    }

    /**
     * true hides the error image with gone, so it frees its space; false shows it.
     */
    fun dealError(isSuccess: Boolean) {
        if (isSuccess) {
            statusShowBinding.ivErrorCreate.gone()
        } else {
            statusShowBinding.ivErrorCreate.visible()
        }
    }

    /**
     * Each step starts from the previous animation's end callback, so the front image only appears
     * after the back image's 800 ms slide finishes, and the callback fires only after the front
     * image's slide plus a 400 ms delay posted on the back image.
     */
    fun startAnimate(animateEnd: (() -> Unit)? = null) {
        statusShowBinding.ivStatusBack.apply {
            visible()
            AnimationUtil.alphaAnim(this, duration = 800)
            AnimationUtil.translateAnim(this, 800, onAnimationEnd = {
                statusShowBinding.ivStatusShow.visible()
                AnimationUtil.translateAnim(
                    statusShowBinding.ivStatusShow,
                    fromXDelta = context.screenWidth() / 2f,
                    toXDelta = 0f,
                    onAnimationEnd = {
                        this@apply.postDelayed({
                            // The callback runs while the front image is still visible; it is
                            // hidden only afterwards.
                            animateEnd?.invoke()
                            statusShowBinding.ivStatusShow.invisible()
                        }, 400)
                    })
            })
        }
    }

    @Suppress("ResourceType")
    private fun initDefault(attrs: AttributeSet?) {
        // The TypedArray is read only for the two image attributes and is recycled at the end of
        // the method.
        val array = context.obtainStyledAttributes(attrs, R.styleable.StatusView)
        // getResourceId returns the given default drawable when the attribute is not set in XML.
        val statusBackResource = array.getResourceId(R.styleable.StatusView_statusBackResource, R.drawable.binding_clues)
        val statusShowResource = array.getResourceId(R.styleable.StatusView_statusShowResource, R.drawable.status_locked)
        statusShowBinding.ivStatusBack.setImageResource(statusBackResource)
        statusShowBinding.ivStatusShow.setImageResource(statusShowResource)
        array.recycle()
    }
}
