/*
 * Selects a draw style by id, with optional creativity and reference image.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class FigureData(
    val drawStyleId: Int,
    val creativityDegree: Int? = null,
    val referenceImage:String? = null
): BaseData()
