/*
 * Creates and locates image files for capture, cropping and saving. createImageFile only names a
 * file; on R and above it also inserts a MediaStore row and stores that row's URI in the shared
 * uri field. Callers therefore read FileUtils.uri after calling it. getCropFile maps a content URI
 * back to a File through its DATA column. saveImageToStorageCoroutine writes a bitmap as a JPEG on
 * the IO dispatcher.
 */
package com.evredex.lib_common.util

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 文件操作
 */
object FileUtils {
    /**
     * This field is shared, mutable state. Each createImageFile call on R and above overwrites it,
     * and calls below R leave it unchanged.
     */
    var uri: Uri? = null

    /**
     * 获取应用外部文件根目录
     * @return 不可用时返回空路径文件
     */
    fun getAppRootDirPath(context: Context): File {
        return context.getExternalFilesDir(null)?.absoluteFile ?: File("")
    }

    /**
     * Returns a File for the DATA value in the first row, or null when there are no rows. The uri
     * must be non-null, and the query must return a cursor; otherwise the !! operators throw.
     */
    fun getCropFile(context: Context,uri: Uri?): File? {
        val filePathColumn = arrayOf(MediaStore.Files.FileColumns.DATA)
        val contentResolver: ContentResolver = context.contentResolver
        val cursor = contentResolver.query(uri!!, filePathColumn, null, null, null)
        if (cursor!!.moveToFirst()) {
            val filePath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
            cursor.close()
            return File(filePath)
        }
        cursor.close()
        return null
    }

    fun createImageFile(context: Context,isCrop: Boolean): File? {
        var imageFile: File? = null
        return try {
            // Names are precise only to the second, so two calls in the same second with the same
            // isCrop value produce the same name.
            val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val name = if (isCrop) "IMG_${timeStamp}_CROP.jpg"  else "IMG_${timeStamp}.jpg"
            val basePath = FileUtils.getAppRootDirPath(context)
            val saveDir = File("$basePath${File.separator}capture")
            if (!saveDir.exists()) {
                saveDir.mkdirs()
            }
            // On R and above the path is in public Pictures and is registered in MediaStore
            // through DATA. Below R the path is under the capture directory, with no MediaStore
            // row. Neither branch creates the file itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { //适配Android 11
                val externalStorage: String = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString()
                imageFile = File("$externalStorage${File.separator}$name")

                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DATA, imageFile.absolutePath)
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")

                uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            } else {
                imageFile = File("${saveDir.absolutePath}${File.separator}$name")
            }
            imageFile
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存图片（IO线程）。isSaveToAlbum 为 true 时存入系统相册（Pictures），否则存入应用目录（用于分享）
     * @return 保存的文件，失败为null
     */
    suspend fun saveImageToStorageCoroutine(bitmap: Bitmap, context: Context, isSaveToAlbum: Boolean = true): File? =
        withContext(Dispatchers.IO) {
            try {
                val name = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())}.jpg"
                val dir = if (isSaveToAlbum) {
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                } else {
                    File(getAppRootDirPath(context), "share")
                }
                // A directory that cannot be created shows up as an exception from
                // FileOutputStream, which the catch turns into null.
                if (!dir.exists()) dir.mkdirs()
                val file = File(dir, name)
                // use closes the stream even if compress throws. The quality is 90 out of 100.
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                if (isSaveToAlbum) {
                    // Only album saves are scanned, so that the media index picks them up; files
                    // in the share directory are not scanned, and no completion callback is
                    // passed.
                    MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
                }
                file
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

}
