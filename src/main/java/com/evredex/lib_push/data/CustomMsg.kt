/*
 * Immutable holder for an int skip type and page, plus nullable id and open URL.
 */
package com.evredex.lib_push.data

import com.evredex.lib_common.base.BaseData

data class CustomMsg(
    val skipType: Int,
    val page:Int,
    val id: String?,
    val openUrl: String?,

) : BaseData()
