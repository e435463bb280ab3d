/*
 * Holds one virtual figure record as a data class extending BaseData; it can nest further records
 * of the same type, and only referenceImage has a default, null.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CreateVirtualInfo(
    val id: Int,
    val characterId: Int,
    val figureTaskId: String,
    val generationType: Int,
    val intro: String,
    val status: Int,
    val figurePhone: String,
    val isSelected: Int,
    val figureImage: String,
    val isConfirm: Int,
    val figureHead: String,
    val version: String,
    val generationList: MutableList<CreateVirtualInfo>?,
    val referenceImage: String? = null,
    val drawStyleId: Int,
    val creativityDegree: Int
) : BaseData()
