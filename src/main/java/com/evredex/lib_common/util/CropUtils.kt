/*
 * Starts the platform crop activity on an image, and maps image locations between content URIs and
 * file-system paths. startCrop chooses an output location, grants URI permissions, then starts the
 * crop for a result that returns to the calling activity under the given requestCode. getPath
 * reads document and content URIs by provider authority and passes most cases to getDataColumn,
 * which reads the _data column. getImageUri works the other way, from a file to a content URI. The
 * object holds no state between calls.
 */
package com.evredex.lib_common.util

import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File

object CropUtils {

    /**
     * 裁剪图片
     */
    fun startCrop(activity: Activity, imgUri: Uri, outputX: Int, outputY: Int, requestCode: Int) {
        val intent: Intent = Intent("com.android.camera.action.CROP")
        val contentResolver = activity.contentResolver
        val type = contentResolver.getType(imgUri)
        // The extension comes from the source MIME type and falls back to "jpg" when the type is
        // null or unknown; for example, "image/png" gives "crop_head.png".
        val fileName = "crop_head."+(MimeTypeMap.getSingleton().getExtensionFromMimeType(type) ?: "jpg")
        var uritempFile: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val contentValues = ContentValues().apply {
                this.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                this.put(MediaStore.MediaColumns.MIME_TYPE, type)
                this.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            }
            uritempFile = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
        } else {
            uritempFile = Uri.fromFile(File(activity.externalCacheDir?.absolutePath,fileName))
        }
        // 授予输出文件的读取权限
        activity.grantUriPermission(activity.packageName, uritempFile, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.putExtra("noFaceDetection", true) // no face detection
        intent.setDataAndType(imgUri, type)
        intent.putExtra("crop", "true")
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile)
        intent.putExtra("outputFormat", "JPEG") // 图片格式
        // With return-data false, the cropped image is written to the EXTRA_OUTPUT URI and is not
        // returned as a bitmap in the result intent.
        intent.putExtra("return-data", false)
        // Aspect 1:1 fixes a square crop box, while outputX and outputY set the pixel size of the
        // result.
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", outputX)
        intent.putExtra("outputY", outputY)
        // The crop app writes to the MediaStore output, so it needs a write grant on it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && uritempFile != null) {
            // Grants are made per package, so each activity that can handle the finished intent
            // gets read and write access. The query runs after every extra is set, so it matches
            // the intent that is actually started.
            activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).forEach {
                activity.grantUriPermission(it.activityInfo.packageName, uritempFile,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            }
        }
        activity.startActivityForResult(intent, requestCode)
    }

    fun getImageUri( context: Context,  imageFile:File): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) return Uri.fromFile(imageFile)
        var uri: Uri? = null

        val filePath = imageFile.absolutePath
        val cursor: Cursor? = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=? ",
            arrayOf(filePath), null
        )
        if (cursor != null && cursor.moveToFirst()) {
            val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID))
            val baseUri = Uri.parse("content://media/external/images/media")
            uri = Uri.withAppendedPath(baseUri, "" + id)
        } else {
            if (imageFile.exists()) {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DATA, filePath)
                uri = context.contentResolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                )
            }
        }

        // One close covers both branches, because the cursor stays open until the URI has been
        // built.
        cursor?.close()
        return uri
    }

    /**
     * Returns a path string or null. An external-storage document "primary:DCIM/a.jpg" maps to the
     * external storage directory plus "/DCIM/a.jpg", and any other volume gives null. For a
     * Downloads document, a "raw:" id loses its four-character prefix, a numeric id is looked up
     * in public_downloads, and any other id gives null. A media document "image:42" queries the
     * image table with _id=42. Other content URIs query _data, except the photos-provider
     * authority, which yields the last path segment. File URIs return their path.
     */
    fun getPath(context: Context, uri: Uri) = when {
        DocumentsContract.isDocumentUri(context, uri) -> {
            when {
                isExternalStorageDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids are expected in the form type:rest, and split[1] is the part
                    // after the first colon.
                    val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    } else {
                        null
                    }
                }
                isDownloadsDocument(uri) -> {
                    val id = DocumentsContract.getDocumentId(uri)
                    if (id.startsWith("raw:")) {
                        id.substring(4)
                    } else {
                        id.toLongOrNull()?.let {
                            val contentUri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                it
                            )
                            getDataColumn(context, contentUri, null, null)
                        }
                    }
                }
                isMediaDocument(uri) -> {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split: Array<String> = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val contentUri: Uri? = when (split[0]) {
                        "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        else -> null
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    getDataColumn(context, contentUri, selection, selectionArgs)
                }
                else -> null
            }
        }
        "content".equals(uri.scheme, ignoreCase = true) -> {
            if (isGooglePhotosUri(uri))
                uri.lastPathSegment
            else
                getDataColumn(context, uri, null, null)
        }
        "file".equals(uri.scheme, ignoreCase = true) -> uri.path
        else -> null
    }

    /**
     * Queries only the _data column and returns the value from the first row, or null when the
     * cursor is null or empty. The uri must be non-null, because a null uri throws at the !!
     * operator. The finally block closes the cursor even when the query or read throws.
     */
    fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
        var cursor: Cursor? = null
        val column = "_data"
        val projection = arrayOf(column)
        try {
            cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
            if (cursor != null && cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(column)
                return cursor.getString(columnIndex)
            }
        } finally {
            cursor?.close()
        }
        return null
    }

    /**
     * Each of these four checks compares the URI authority exactly and case-sensitively with one
     * provider authority, and a null authority returns false.
     */
    fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

}
