/*
 * Holds a task's content, tips and tag; tips count as shown only when not blank.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class LevelTask(
    val content: String,
    val tips: String,
    val tag: String,
) : BaseData() {
	val isShowTips: Boolean
		get() = tips.isNotBlank()
}
