/*
 * Holds two closed flags as integers, one for brand, one for prompt.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

import java.io.Serializable

data class ToggleBean(
    //是否关闭品牌
    val isBrandClosed: Int,
    //是否关闭提示
    val isPromptClosed: Int
) : BaseData(), Serializable
