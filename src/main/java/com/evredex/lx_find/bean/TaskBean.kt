/*
 * Describes one task: its id, display type, optional name and content, and a list of inputs.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

import java.io.Serializable

data class TaskBean(
    val taskId: Int,
    //1 全屏打开 2 气泡
    val taskType: Int,
    val taskName: String?,
    val taskContent: TaskContent?,
    val input: List<InputBean>,
) : BaseData(), Serializable
