/*
 * Immutable record carrying a guid, message text and character id.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class SayHiData(
    val guid: String,
    val message: String,
    val characterId: Int
) : BaseData()
