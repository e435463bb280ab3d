/*
 * Holds the settings for one image load and builds them through a nested Builder whose fields
 * carry the defaults. A caller changes the Builder fields it needs, through chained setters or
 * direct assignment, then calls builder(), which hands the Builder to the secondary constructor;
 * that constructor copies each field into a new instance. Every property of the result stays
 * mutable, so a built instance can still be adjusted before it reaches the loader.
 */
package com.evredex.lib_common.image

import android.graphics.Bitmap
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener

/**
 * Describe ------  图片加载参数 提供默认值，和暴露一些参数进行修改
 *
 */
class ImageOptions(
    var placeImage: Int,//占位图
    var errorImage: Int,//加载失败图
    var isStaticImage: Boolean,//是否是静态图 例如非gif图片
    var isGif: Boolean,//是否是gif图片
    var imageSize: Array<Int>,//加载图片的大小，长宽
    var skipMemoryCache: Boolean,//是否跳过缓存
    var skipDiskCache: Boolean,//是否跳过磁盘
    var listener: RequestListener<*>? = null,//图片加载监听
    var diskCacheStrategy: DiskCacheStrategy? = null,//图片缓存策略
    var isPreLoad: Boolean,//是否预加载
    var transformation: MultiTransformation<Bitmap>?,
    var loadFailed: (() -> Unit)? = null,
    var gifAnimationEnd: (() -> Unit)? = null
) {

    /**
     * 图片配置 构造
     * @property placeImage Int
     * @property errorImage Int
     * @property isStaticImage Boolean
     * @property isGif Boolean
     * @property imageSize Array<Int>
     * @constructor
     */
    constructor(builder: Builder) : this(
        builder.placeImage,
        builder.errorImage,
        builder.isStaticImage,
        builder.isGif,
        builder.imageSize,
        builder.skipMemoryCache,
        builder.skipDiskCache,
        builder.listener,
        builder.diskCacheStrategy,
        builder.isPreLoad,
        builder.transformation,
        builder.loadFailed,
        builder.gifAnimationEnd
    )

    /**
     * Every field is a public var with a default, so options can be set through the setters below
     * or by plain assignment, as apply blocks do; an untouched Builder yields zero resource ids,
     * no listener, no transformation and no callbacks.
     */
    class Builder {
        var placeImage: Int = 0//占位图
        var errorImage: Int = 0//加载失败图
        // Defaults to true while isGif defaults to false; the two flags are stored separately and
        // no setter keeps them in agreement.
        var isStaticImage: Boolean = true//是否是静态图 例如非gif图片
        var isGif = false//是否是gif图片
        var imageSize: Array<Int> = arrayOf(0, 0)//加载图片的大小，长宽
        var skipMemoryCache = false
        var skipDiskCache = false
        var listener: RequestListener<*>? = null//图片加载监听
        var diskCacheStrategy: DiskCacheStrategy? = null
        var isPreLoad: Boolean = false
        var transformation: MultiTransformation<Bitmap>? = null
        var loadFailed: (() -> Unit)? = null//加载失败的回调
        var gifAnimationEnd: (() -> Unit)? = null//gif 动画结束回调

        fun setPlaceImage(placeImage: Int): Builder {
            this.placeImage = placeImage
            return this
        }

        fun setErrorImage(errorImage: Int): Builder {
            this.errorImage = errorImage
            return this
        }

        fun isStaticImage(isStaticImage: Boolean): Builder {
            this.isStaticImage = isStaticImage
            return this
        }

        fun isGif(isGif: Boolean): Builder {
            this.isGif = isGif
            return this
        }

        /**
         * setImageSize
         * @param imageSize Array<Int>
         * @return Builder
         */
        fun setImageSize(imageSize: Array<Int>): Builder {
            // Keeps the caller's array reference itself, and builder() passes that same reference
            // on, so later writes to the array also change the size seen by any instance built
            // from this Builder.
            this.imageSize = imageSize
            return this
        }

        /**
         * isSkipMemoryCache
         * @return Builder
         */
        fun isSkipMemoryCache(isSkipMemoryCache: Boolean): Builder {
            this.skipMemoryCache = isSkipMemoryCache
            return this
        }

        /**
         * isSkipDiskCache
         * @return Builder
         */
        fun isSkipDiskCache(isSkipDiskCache: Boolean): Builder {
            this.skipDiskCache = isSkipDiskCache
            return this
        }

        /**
         * addLister
         * @param listener RequestListener<*>
         * @return Builder
         */
        fun addLister(listener: RequestListener<*>): Builder {
            this.listener = listener
            return this
        }

        /**
         * builder
         * @return ImageOptions
         */
        fun builder(): ImageOptions {
            // Can be called more than once; each call yields a separate instance holding the field
            // values of that moment, so later setter calls do not reach an instance already built,
            // apart from the shared size array.
            return ImageOptions(this)
        }

        /**
         *
         * @param isPreLoad Boolean
         */
        fun setPreLoadOption(isPreLoad: Boolean) {
            // Unlike the setters above this returns nothing, so it cannot sit inside a chain; call
            // it before chaining or assign the field directly.
            this.isPreLoad = isPreLoad
        }

        /**
         *
         * @param diskCacheStrategy DiskCacheStrategy?
         */
        fun setDiskCacheStrategyOption(diskCacheStrategy: DiskCacheStrategy?) {
            // Also returns nothing and breaks a chain; passing null leaves the strategy unset,
            // which is the default.
            this.diskCacheStrategy = diskCacheStrategy
        }


    }

}
