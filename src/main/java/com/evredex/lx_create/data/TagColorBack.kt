package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

/**
 *
 * 文字颜色
 * 背景色*/
data class TagColorBack (
        val  textColor:Int,
        val  textBackColor:Int
):BaseData()
