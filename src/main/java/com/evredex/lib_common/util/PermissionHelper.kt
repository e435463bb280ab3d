/*
 * Checks and requests Android runtime permissions for a FragmentActivity, and calls a success
 * callback once every requested permission is held. The callback variant of checkPermissions
 * collects the permissions not yet granted and hands them to requestPermission. requestPermission
 * runs the kpermissions request in a coroutine. On refusal it either offers a jump to the app's
 * system settings or shows a toast naming what was refused. getPermissionStr and
 * transferPermissionToStr turn the refused permissions into the text of those messages.
 */
package com.evredex.lib_common.util

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.fondesa.kpermissions.PermissionStatus
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.coroutines.sendSuspend
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.fondesa.kpermissions.isDenied
import com.fondesa.kpermissions.isPermanentlyDenied
import com.evredex.lib_common.R
import com.evredex.lib_common.ext.launch

/**
 * @desc 权限相关的操作类
 */
object PermissionHelper {

    /**
     * 相册，文件读取权限申请
     */
    fun requestAlbumPermission(context: Context, permissionSuccess: () -> Unit) {
        // On API 33 and above the three media permissions are asked for, and permissionSuccess
        // runs only if every one is granted.
        if (Build.VERSION.SDK_INT >= 33) {
            val readMediaVideo = Manifest.permission.READ_MEDIA_VIDEO
            val readMediaAudio = Manifest.permission.READ_MEDIA_AUDIO
            val readMediaImage = Manifest.permission.READ_MEDIA_IMAGES
            checkPermissions(
                context, permissionSuccess, readMediaVideo, readMediaAudio,
                readMediaImage
            )
        } else {
            // Below API 33 one storage permission covers both album and file reads.
            val readExternalStorage = Manifest.permission.READ_EXTERNAL_STORAGE
            checkPermissions(context, permissionSuccess, readExternalStorage)
        }
    }

    /**
     * Pure check with no prompt: it returns true only when every given permission is already
     * granted, and also when no permission is passed.
     */
    fun checkPermissions(context: Context, vararg permissions: String): Boolean {
        // Before API 23 permissions are granted at install time, so there is nothing to check.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        }
        val requestPermissions = mutableListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions.add(it)
            }
        }
        return requestPermissions.isEmpty()
    }

    fun checkPermissions(
        context: Context,
        permissionSuccess: () -> Unit,
        vararg permissions: String
    ) {
        if (Build.VERSION.SDK_INT < 23) {
            permissionSuccess.invoke()
            return
        }
        val requestPermissions = mutableListOf<String>()
        permissions.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions.add(it)
            }
        }
        // A context that is not a FragmentActivity gets neither a prompt nor the callback.
        val fragmentActivity = context
        if (fragmentActivity is FragmentActivity) {
            requestPermission(fragmentActivity, requestPermissions, permissionSuccess)
        }
    }

    private fun requestPermission(
        fragmentActivity: FragmentActivity,
        requestPermissions: List<String>,
        permissionSuccess: () -> Unit
    ) {
        // An empty list means everything is already granted, so the callback runs at once without
        // launching anything.
        if (requestPermissions.isNotEmpty()) {
            fragmentActivity.launch {
                // The builder takes a first permission plus a vararg rest, hence first() and
                // drop(1); the list is non-empty in this branch, so first() cannot throw.
                val request = fragmentActivity.permissionsBuilder(
                    requestPermissions.first(),
                    *requestPermissions.drop(1).toTypedArray()
                ).build()
                // Suspends until the user has answered the system prompt for every permission in
                // the request.
                val result = request.sendSuspend()
                if (result.allGranted()) {
                    // 所有权限请求成功回调
                    permissionSuccess.invoke()
                } else {
                    val deniedPermissions = result.filter { it.isDenied() }
                    val permanentlyDeniedPermissions = result.filter { it.isPermanentlyDenied() }
                    // A permanently denied permission can no longer be asked for through the
                    // system prompt, so this case takes precedence and offers the settings screen;
                    // the toast shows only when nothing is permanently denied.
                    if (permanentlyDeniedPermissions.isNotEmpty()) {
                        DialogUtil.showNoContentDialog(
                            context = fragmentActivity,
                            title = "唠唠需要${getPermissionStr(permanentlyDeniedPermissions)},以便提供更好的功能体验,点击跳转到系统设置开启",
                            negativeText = fragmentActivity.getString(R.string.common_cancel),
                            positiveText = fragmentActivity.getString(R.string.common_sure),
                            negativeListener = { dialog, _ ->
                                dialog.dismiss()
                            },
                            positiveListener = { dialog, _ ->
                                dialog.dismiss()
                                val uri = Uri.parse("package:" + fragmentActivity.packageName)
                                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri)
                                fragmentActivity.startActivity(intent)

                            }
                        )
                    } else if (deniedPermissions.isNotEmpty()) {
                        ToastUtils.showToast("您已拒绝${getPermissionStr(deniedPermissions)}权限,部分功能暂不可用")
                    }
                }

            }
        } else {
            permissionSuccess.invoke()
        }
    }

    private fun getPermissionStr(permissions: List<PermissionStatus>): String {
        // Joins the labels with a full-width comma, e.g. READ_MEDIA_VIDEO then READ_MEDIA_AUDIO
        // give "读取视频，读取音频".
        return permissions.joinToString(separator = "，") {
            transferPermissionToStr(it.permission)
        }
    }

    /**
     * Permissions not listed below map to an empty string, which leaves an empty segment in the
     * joined text.
     */
    private fun transferPermissionToStr(permission: String): String {
        return when (permission) {
            Manifest.permission.READ_EXTERNAL_STORAGE -> {
                "读取存储"
            }

            Manifest.permission.READ_MEDIA_IMAGES -> {
                "读取相册"
            }

            Manifest.permission.READ_MEDIA_AUDIO -> {
                "读取音频"
            }

            Manifest.permission.READ_MEDIA_VIDEO -> {
                "读取视频"
            }

            Manifest.permission.WRITE_EXTERNAL_STORAGE -> {
                "写入存储"
            }

            Manifest.permission.RECORD_AUDIO -> {
                "录音"
            }

            else -> {
                ""
            }
        }
    }
}
