package com.evredex.lib_common.image

/**
 * @Describe    ------   图片加载 选用框架 主要，添加新的框架请添加枚举
 *
 */
enum class ImageStrategy {

    /**
     * The only strategy. ImageUtils builds its single manager with this value.
     */
    Glide,
}
