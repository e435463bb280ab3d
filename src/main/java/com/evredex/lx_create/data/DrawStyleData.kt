/*
 * Immutable drawing style record: numeric id, name, description and status.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class DrawStyleData(
    val drawStyleId: Int,
    val desc: String,
    val name: String,
    val status: Int
): BaseData()
