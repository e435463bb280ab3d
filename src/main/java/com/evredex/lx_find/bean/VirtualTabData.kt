/*
 * Represents one tab by its numeric type and derives the tab's display title from that type.
 */
package com.evredex.lx_find.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * itemType comes from MultiItemEntity, so a multi-type list adapter can pick a layout per tab.
 */
data class VirtualTabData(override val itemType: Int) : MultiItemEntity {
    /**
     * Recomputed on every read: types 1 to 9 map to fixed Chinese labels, and any other type, such
     * as 0 or 10, yields an empty string.
     */
    val title
        get() = when (itemType) {
            1 -> {
                "人物简介"
            }

            2 -> {
                "角色标签"
            }

            3 -> {
                "对话设定"
            }

            4 -> {
                "经历设定"
            }

            5 -> {
                "形象描述"
            }

            6 -> {
                "声音设定"
            }

            7 -> {
                "幻相"
            }

            8 -> {
                "羁绊"
            }

            9 -> {
                "擅长"
            }

            else -> ""
        }
}
