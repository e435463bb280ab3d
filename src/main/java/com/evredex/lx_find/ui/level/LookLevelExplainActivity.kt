/*
 * Shows the level explanation screen with a transparent toolbar and a white title, and holds a
 * suspending image loader. loadImage turns the Glide callback passed through ImageUtils into a
 * coroutine result. On success it sizes the ImageView to the bitmap's aspect ratio before showing
 * it. In either outcome it resumes with true, so the value marks completion rather than success.
 */
package com.evredex.lx_find.ui.level

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivityLookLevelExplainBinding
import android.graphics.drawable.BitmapDrawable
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class LookLevelExplainActivity : BaseActivity<ActivityLookLevelExplainBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLookLevelExplainBinding =
        ActivityLookLevelExplainBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.interact_title_level_explain))
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }

    /**
     * The caller suspends until Glide reports either a failure or a ready resource.
     */
    private suspend fun loadImage(url: String, ivImage: ImageView) =
        suspendCancellableCoroutine<Boolean> { continuation ->
            ImageUtils.loadImage(this, url, object : RequestListener<BitmapDrawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<BitmapDrawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    continuation.resume(true)
                    // Returning false leaves Glide to run its normal failure handling on the
                    // target.
                    return false
                }

                override fun onResourceReady(
                    resource: BitmapDrawable?,
                    model: Any?,
                    target: Target<BitmapDrawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // A null resource or bitmap skips the resize, but the coroutine still resumes
                    // below.
                    resource?.bitmap?.let {
                        (ivImage.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                            // The ratio derives height from width: a 1080 by 540 bitmap yields
                            // "h,2.0:1", so the view is half as tall as it is wide; it applies
                            // only when the view's params are ConstraintLayout params.
                            dimensionRatio =
                                "h," + it.width * 1.0 / it.height + ":1"
                        }
                        ivImage.let { image ->
                            image.setImageBitmap(it)
                            // requestLayout applies the new ratio, and invalidate redraws with the
                            // new bitmap.
                            image.requestLayout()
                            image.invalidate()
                        }
                    }
                    continuation.resume(true)
                    // Returning false lets Glide also deliver the drawable to its own target.
                    return false
                }
            })
        }

    override fun getToolbarBackground() = com.evredex.lib_common.R.color.transparent

    override fun getTitleTextColor() = com.evredex.lib_common.R.color.white90
}
