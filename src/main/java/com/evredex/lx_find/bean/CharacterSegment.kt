package com.evredex.lx_find.bean

/**
 *
 * @description 选择段位
 */
data class CharacterSegment(val segment: Int, val offset: Int, val segmentSize: Int)
