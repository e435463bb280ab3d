/*
 * Serializable value type pairing a task id, name and query id with its ParamBean entries.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class NeedParams(
    val taskId: Int,
    val taskName: String,
    val queryId: String,
    val params: List<ParamBean>
):BaseData(),Serializable
