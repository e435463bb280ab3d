/*
 * Read-only name, intro and tag text of a character, all non-null strings.
 */
package com.evredex.lx_find.bean

/**
 * 角色基本信息
 */
interface IVirtualBasicInfo {
    val characterName: String
    val characterIntro: String
    val characterTags: String
}
