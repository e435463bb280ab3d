/*
 * Describes a character's level; all fields but level have defaults, so only level must be given.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CharacterLevelInfo(
    val level: Int,
    val levelName: String = "",
    val levelProgress: Int = 0,
    val levelUrl: String = "",
    /*是否是满级角色*/
    val isFullLevel: Boolean = false
) : BaseData()
