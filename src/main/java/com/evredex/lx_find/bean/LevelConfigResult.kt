/*
 * Combines one level's name, number and counts with a list of LevelConfig entries that, unlike
 * LevelConfig.levelTask, is never null.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class LevelConfigResult(
    val levelName: String,
    val level: Int,
    val cdialogNum: Int,
    val cfriendNum: Int,
    val cknowledgeNum: Int,
    val cskillNum: Int,
    val ccreateAndFigure: Int,
    val levelConfigList: List<LevelConfig>,
) : BaseData()
