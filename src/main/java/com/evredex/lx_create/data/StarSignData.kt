/*
 * Holds birth text, star-sign text and a star-sign id; extends BaseData.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class StarSignData(
        val  birthText:String,
        val  starSignText:String,
        val starSignId:Int
): BaseData()
