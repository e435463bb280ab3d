/*
 * Chooses a loader implementation from an ImageStrategy. It then routes an untyped source to the
 * matching typed load method by checking its runtime type.
 */
package com.evredex.lib_common.image.imageloaderManager

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.evredex.lib_common.image.ImageOptions
import com.evredex.lib_common.image.ImageStrategy
import com.evredex.lib_common.image.imageloader.GlideImageLoader
import com.evredex.lib_common.image.imageloader.IImageLoader

import java.io.File

class ImageLoaderManager(strategy: ImageStrategy) {

    /**
     * The when over ImageStrategy has a single branch, so every manager uses GlideImageLoader.
     */
    private val imageLoader: IImageLoader = when(strategy) {
        ImageStrategy.Glide -> GlideImageLoader()
    }

    /**
     * The type is checked in order: a String is treated as a URL, an Int as a resource id, and any
     * Array as bytes. A source of any other type falls through the when, and nothing is loaded.
     */
    fun loadImageView(context: Context, source : Any, target: ImageView?, config: ImageOptions) {
        when(source) {
            is String -> imageLoader.loadUrlIntoImageView(context, source, target, config)
            is File -> imageLoader.loadFileIntoImageView(context, source, target, config)
            is Uri -> imageLoader.loadUriIntoImageView(context, source, target, config)
            is Int -> imageLoader.loadResourceIntoImageView(context, source, target, config)
            is Array<*> -> imageLoader.loadByteArrayIntoImageView(context, source as Array<Byte>, target, config)
        }
    }

    /**
     * This works like the overload above, but it always passes a null target, so the loader
     * preloads or submits instead of displaying.
     */
    fun loadImageView(context: Context, source : Any, config: ImageOptions) {
        when(source) {
            is String -> imageLoader.loadUrlIntoImageView(context, source, null, config)
            is File -> imageLoader.loadFileIntoImageView(context, source, null, config)
            is Uri -> imageLoader.loadUriIntoImageView(context, source, null, config)
            is Int -> imageLoader.loadResourceIntoImageView(context, source, null, config)
            is Array<*> -> imageLoader.loadByteArrayIntoImageView(context, source as Array<Byte>, null, config)
        }
    }

}
