/*
 * Offers static entry points that load an image into an ImageView, or with no view for
 * listener-driven and preload requests, all through one ImageLoaderManager created for the Glide
 * strategy. Each entry point starts from a fresh ImageOptions holding the Builder defaults,
 * overwrites only the settings its parameters cover, and hands source, target and options to the
 * manager. Because the options object is new per call, a change made for one request never carries
 * into the next.
 */
package com.evredex.lib_common.image

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.evredex.lib_common.image.imageloaderManager.ImageLoaderManager

class ImageUtils {

    companion object {
        /**
         * Created once when the companion is first used and shared by every call below.
         */
        private val manager = ImageLoaderManager(ImageStrategy.Glide)
        /**
         * loadImage
         * @param context Context
         * @param source Any
         * @param target ImageView
         */
        fun loadImage(
            context: Context,
            source: Any,
            target: ImageView
        ) {
            // Passes null for listener, disk cache strategy and transformation, so the
            // six-parameter overload keeps every default.
            loadImage(context, source, target, null, null, null)
        }

        fun loadImage(
            context: Context,
            source: Any,
            target: ImageView?,
            listener: RequestListener<*>? = null,
            diskCacheStrategy: DiskCacheStrategy? = null,
            transformation: MultiTransformation<Bitmap>? = null
        ) {
            getOptions().let {
                // Each optional argument replaces the default only when non-null; since those
                // defaults are null as well, a null argument leaves the option unset.
                transformation?.let { transformation ->
                    it.transformation = transformation
                }
                listener?.let { listener ->
                    it.listener = listener
                }
                diskCacheStrategy?.let { dis ->
                    it.diskCacheStrategy = dis
                }
                manager.loadImageView(
                    context,
                    source,
                    target,
                    it
                )
            }
        }

        /**
         * loadImage
         * @param context Context
         * @param source Any
         * @param target ImageView
         * @param isGif Boolean
         */
        fun loadImage(
            context: Context,
            source: Any,
            isGif: Boolean = false,
            target: ImageView
        ) {
            getOptions().let {
                // isGif has a default but comes before target, so a caller must pass isGif
                // positionally or name target to rely on the default.
                it.isGif = isGif
                manager.loadImageView(
                    context,
                    source,
                    target,
                    it
                )
            }
        }


        /**
         * loadImage
         * @param context Context
         * @param source Any
         * @param target ImageView
         */
        fun loadImage(
            context: Context,
            source: Any,
            target: ImageView,
            placeHolder: Int = 0,
        ) {
            getOptions().let {
                // Zero stands for no placeholder given; the default is also zero, so placeHolder =
                // 0 leaves placeImage at 0 while any non-zero resource id replaces it.
                if (placeHolder != 0) {
                    it.placeImage = placeHolder
                }
                manager.loadImageView(
                    context,
                    source,
                    target,
                    it
                )
            }
        }

        /**
         * loadImage
         * @param context Context
         * @param source Any
         * @param listener RequestListener<*>
         */
        fun loadImage(
            context: Context,
            source: Any,
            listener: RequestListener<*>
        ) {
            getOptions().let {
                it.listener = listener
                // Calls the manager's overload that takes no target view; the listener is the only
                // setting changed from the defaults.
                manager.loadImageView(
                    context,
                    source,
                    it
                )
            }
        }

        fun loadGifCallback(
            context: Context,
            source: Any,
            target: ImageView,
            gifEnd: (() -> Unit)? = null,
            loadFailed: (() -> Unit)? = null
        ) {
            val options = ImageOptions.Builder().apply {
                isGif = true
                gifAnimationEnd = gifEnd
                // Inside apply a bare loadFailed names the parameter, which shadows the Builder
                // property, so the qualifier is needed; gifAnimationEnd needs none because its
                // parameter is called gifEnd.
                this.loadFailed = loadFailed
            }.builder()
            manager.loadImageView(context, source, target, options)
        }


        /**
         * 预加载 图片
         * @param context Context
         * @param source Any
         * @param isPreLoad Boolean
         * @param diskCacheStrategy DiskCacheStrategy
         */
        fun preLoadImage(
            context: Context,
            source: Any,
            diskCacheStrategy: DiskCacheStrategy,
            isPreLoad: Boolean = false
        ) {
            getOptions().let {
                // isPreLoad stays false unless the caller passes true, while the disk cache
                // strategy is always set from the required argument.
                it.isPreLoad = isPreLoad
                it.diskCacheStrategy = diskCacheStrategy
                manager.loadImageView(
                    context,
                    source,
                    it
                )
            }
        }



        /**
         * Builds a new instance on each call so callers may mutate the result freely.
         */
        private fun getOptions(): ImageOptions {
            return ImageOptions.Builder().builder()
        }
    }
}
