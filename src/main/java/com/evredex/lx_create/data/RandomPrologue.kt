package com.evredex.lx_create.data

/**
 * 随机预设prologue数据：

 * ●随机预设方案ID
 * ●内容

 */
data class RandomPrologue(
    val characterPreferBackId:String,
    val content:String
)
