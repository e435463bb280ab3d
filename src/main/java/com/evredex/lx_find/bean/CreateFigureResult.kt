/*
 * Holds a created figure's static string and its numeric creation status.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CreateFigureResult(
    var figureStatic: String,
    var createStatus: Int,
) : BaseData()
