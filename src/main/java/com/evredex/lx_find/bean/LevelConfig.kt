/*
 * Describes one character level: its name, icon, card style and medal assets, a set of per-level
 * counts, and an optional list of level tasks.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

/**
 * levelNumBeanList is the only var property, so it can be assigned after construction while every
 * other field stays fixed.
 */
data class LevelConfig(
    val characterLevelConfigId: Int,
    val addUser: String,
    val editUser: String,
    val level: Int,
    val levelCardStyle: String,
    val levelIcon: String,
    val levelMedalPath: String,
    val levelName: String,
    val addTime: String,
    val editTime: String,
    val cdialogNum: Int,
    val cfriendNum: Int,
    val cknowledgeNum: Int,
    val qskinNum: Int,
    val cskillNum: Int,
    val ccreateAndFigure: Int,
    val levelTask: List<LevelTask>?,
    // Filled in on the client side; excluded from serialization
    @Transient var levelNumBeanList: List<CharacterLevelNumBean>?
) : BaseData()
