/*
 * Declares the loader contract with one method per source type: file, URL string, resource id, Uri
 * and boxed byte array. Each takes a Context and ImageOptions, and its target defaults to null,
 * which means no ImageView.
 */
package com.evredex.lib_common.image.imageloader

import android.content.Context
import android.net.Uri
import android.widget.ImageView

import com.evredex.lib_common.image.ImageOptions

import java.io.File

interface IImageLoader {
    fun loadFileIntoImageView(context: Context, file: File, target: ImageView? = null, config: ImageOptions)
    fun loadUrlIntoImageView(context: Context, url : String, target: ImageView? = null, config: ImageOptions)
    fun loadResourceIntoImageView(context: Context, resId: Int, target: ImageView? = null, config: ImageOptions)
    fun loadUriIntoImageView(context: Context, uri: Uri, target: ImageView? = null, config: ImageOptions)
    fun loadByteArrayIntoImageView(context: Context, bytes: Array<Byte>, target: ImageView? = null, config: ImageOptions)
}
