/*
 * Holds one character's profile, level and tags; only the two figure image fields may be null, and
 * friend and privacy flags are Ints, not Booleans.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CharacterBean(
    val characterId: Int,
    val characterFigureStatic: String?,
    val characterFigure: String?,
    val characterName: String,
    val characterIntro: String,
    val characterHead: String,
    val characterType: Int,
    val tagList: List<CharacterTag>,
    val hot: Int,
    val isFriend: Int,
    val isPrivate: Int,
    val isEnable: String,
    val level: Int,
    val levelConfigId: Int,
    val levelName: String,
    val prolog: String
) : BaseData()
