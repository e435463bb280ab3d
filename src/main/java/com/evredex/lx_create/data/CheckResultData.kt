/*
 * Overall pass flag and step number, plus per-type check results keyed by Int.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

import java.util.HashMap

data class CheckResultData(
    val isAllSuccess: Boolean,
    val progress: Int, //用来标识 当前是第几步检查的的结果
    val resultMap: HashMap<Int, CheckResult>
) : BaseData()
