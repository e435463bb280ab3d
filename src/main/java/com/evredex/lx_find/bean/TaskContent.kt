/*
 * Says how a task opens its url, with an optional run value.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

import java.io.Serializable

data class TaskContent(
    //1 打开小程序 2浏览器
    val openType: Int,
    val run: String?,
    val url: String,
) : BaseData(), Serializable
