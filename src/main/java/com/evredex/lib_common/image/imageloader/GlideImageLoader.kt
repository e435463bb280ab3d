/*
 * Loads images through Glide for the typed entry points of IImageLoader, each of which hands its
 * source to loadImage. loadImage picks a GIF or plain drawable request, attaches listeners from
 * ImageOptions, and applies the remaining options through setBuilderOptions. It then decides where
 * the result goes: into the given ImageView, a preload, or a submit with no view. A GIF with an
 * end callback is set to play once, and registerAnim reports when it finishes.
 */
package com.evredex.lib_common.image.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView

import androidx.vectordrawable.graphics.drawable.Animatable2Compat

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.evredex.lib_common.image.ImageOptions

import java.io.File
import java.lang.ref.WeakReference

class GlideImageLoader : IImageLoader {
    override fun loadFileIntoImageView(
        context: Context,
        file: File,
        target: ImageView?,
        config: ImageOptions
    ) {
        loadImage(context, file, target, config)
    }

    override fun loadUrlIntoImageView(
        context: Context,
        url: String,
        target: ImageView?,
        config: ImageOptions
    ) {
        loadImage(context, url, target, config)
    }

    override fun loadResourceIntoImageView(
        context: Context,
        resId: Int,
        target: ImageView?,
        config: ImageOptions
    ) {
        loadImage(context, resId, target, config)
    }

    override fun loadUriIntoImageView(
        context: Context,
        uri: Uri,
        target: ImageView?,
        config: ImageOptions
    ) {
        loadImage(context, uri, target, config)
    }

    override fun loadByteArrayIntoImageView(
        context: Context,
        bytes: Array<Byte>,
        target: ImageView?,
        config: ImageOptions
    ) {
        // The boxed Array<Byte> is turned into a primitive ByteArray before it is passed on as the
        // request model.
        loadImage(context, bytes.toByteArray(), target, config)
    }

    private fun loadImage(
        context: Context,
        res: Any,
        target: ImageView?,
        config: ImageOptions
    ) {
        val reference = WeakReference(context)
        if (reference.get() == null)
            return

        // Only the GIF branch with gifAnimationEnd uses loadFailed and ignores config.listener;
        // the other two branches attach config.listener and never call loadFailed.
        val glideRequestBuilder = when {
            config.isGif -> {
                val gifAnimationEnd = config.gifAnimationEnd
                if (gifAnimationEnd != null) {
                    Glide.with(context).asGif().load(res).listener(
                        object : RequestListener<GifDrawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide go on with its usual failure
                                // handling, so the target can still show the error drawable.
                                config.loadFailed?.invoke()
                                return false
                            }

                            override fun onResourceReady(
                                resource: GifDrawable?,
                                model: Any?,
                                target: Target<GifDrawable>?,
                                dataSource: DataSource?,
                                isFirstResource: Boolean
                            ): Boolean {
                                // play the GIF once, then report its end
                                resource?.apply {
                                    setLoopCount(1)
                                    registerAnim(this, gifAnimationEnd)
                                }
                                // Returning false lets Glide still hand the drawable to the
                                // target, so the GIF is displayed as well as watched.
                                return false
                            }
                        }
                    )
                } else {
                    Glide.with(context).asGif().load(res).addListener(config.listener as RequestListener<GifDrawable>?)
                }
            }

            else -> {
                Glide.with(context).load(res).addListener(config.listener as RequestListener<Drawable>?)
            }
        }

        // Options are applied after the listener is attached and before the destination is chosen,
        // so every destination below uses the same settings.
        glideRequestBuilder.setBuilderOptions(config)

        val isPreLoad = config.isPreLoad
        // A non-null target always wins over isPreLoad; without a target, isPreLoad picks preload,
        // which only fills the caches, and otherwise submit starts a load whose returned future is
        // not kept.
        if (target != null) {
            glideRequestBuilder.into(target)
        } else if (isPreLoad) {
            glideRequestBuilder.preload()
        } else {
            glideRequestBuilder.submit()
        }
    }

    /**
     * The callback runs end first, then stops the drawable and unregisters itself, so it fires at
     * most once for this drawable.
     */
    private fun registerAnim(gifDrawable: GifDrawable, end: (() -> Unit)? = null) {
        gifDrawable.registerAnimationCallback(object :Animatable2Compat.AnimationCallback(){
            override fun onAnimationEnd(drawable: Drawable?) {
                end?.invoke()
                gifDrawable.stop()
                gifDrawable.unregisterAnimationCallback(this)
            }

            override fun onAnimationStart(drawable: Drawable?) {
            }
        })
    }

    /**
     * A placeImage or errorImage of 0 means no placeholder or error drawable. imageSize must hold
     * exactly two values, or an IllegalArgumentException is thrown. For example, [200, 100]
     * becomes override(200, 100), which is 200 wide and 100 high. When skipDiskCache is set, its
     * NONE goes into options, which are applied after config.diskCacheStrategy, so NONE is the
     * setting that holds.
     */
    private fun RequestBuilder<out Drawable>.setBuilderOptions(config: ImageOptions) {
        config.diskCacheStrategy?.apply {
            diskCacheStrategy(this)
        }
        val options = RequestOptions()
        if (config.placeImage != 0) {
            options.placeholder(config.placeImage)
        }
        if (config.errorImage != 0) {
            options.error(config.errorImage)
        }
        config.imageSize.let {
            if (it.size != 2)
                throw IllegalArgumentException("please set imageSize length size is 2")
            options.override(it[0], it[1])
        }
        if (config.skipDiskCache) {
            options.diskCacheStrategy(DiskCacheStrategy.NONE)
        }
        if (config.skipMemoryCache) {
            options.skipMemoryCache(true)
        }
        config.transformation?.apply {
            options.apply(RequestOptions.bitmapTransform(this))
        }
        apply(options)
    }
}
