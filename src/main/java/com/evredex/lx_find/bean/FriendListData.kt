package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

/**
 * 好友列表数据
 */
data class FriendListData(

    val characterId: Int,
    val characterAccount: String,
    val characterName: String,
    val characterHead: String?,
    val characterFigure: String?,
    val characterSilentFullscreenFigure: String?,
    val characterVoicedFullscreenFigure: String?,
    val addTime: String,
    val lastChatTime: String?,
    val createMemberId: Int,
    val createMemberName: String,
    val sex: Int,
    val age: Int,
    val isDelete: Boolean,
    val isOwn: Boolean,
    val characterType: Int,
    val isEnable: Int,
    val isFriend: Int,
    val isCurrentCop: Int,
    val memberNum: Int,
    val birthday: String,
    val intimacyLevelGroupId: Int,
    val intimacyLevelId: Int,
    var lastMessage: String?,

):BaseData()
