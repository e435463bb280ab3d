/*
 * Immutable name-value pair for one input parameter, serializable and built on BaseData.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class InputBean(
    val paramName: String,
    val value: String
) : BaseData(), Serializable
