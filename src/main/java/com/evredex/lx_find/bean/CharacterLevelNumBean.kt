package com.evredex.lx_find.bean

/**
 * @description 等级
 */
data class CharacterLevelNumBean(
    val tag: String,
    var selfCurNum: Int,
    val levelUpNum: Int
)
