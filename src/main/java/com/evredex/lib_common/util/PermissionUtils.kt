package com.evredex.lib_common.util

/**
 * @Description: 权限工具类
 */
object PermissionUtils {

    /**
     * 用于判断有无音频权限，因为权限默认是同意
     * 默认有音频权限
     */
    fun haveAudioPermission(): Boolean = true

}
