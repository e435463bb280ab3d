package com.evredex.lx_create.data

/**
 * 随机预设Settings

 * ●随机预设方案ID
 * ●设定-中文
 * ●设定-英文
 */
data class RandomSetting (
        val characterPreferBackId:Int,
        val content:String,
        val contentEnglish:String
)
