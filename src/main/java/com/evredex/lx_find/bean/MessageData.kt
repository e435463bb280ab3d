/*
 * Holds a head image value and a name, with no behavior.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class MessageData(
	val headImg: String,
	val name: String,
) : BaseData()
