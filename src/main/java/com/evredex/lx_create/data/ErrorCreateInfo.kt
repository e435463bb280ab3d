/*
 * Pairs a field name with the censor message reported for it.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class ErrorCreateInfo(
    val fieldCensorMsg:String,
    val fieldName:String
): BaseData()
