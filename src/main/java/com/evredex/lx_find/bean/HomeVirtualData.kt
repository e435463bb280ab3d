package com.evredex.lx_find.bean

/**
 * 首页数据
 */
data class HomeVirtualData(
    var result: List<CharacterBean>,
    val segment: CharacterSegment,
    val page: Int
)
