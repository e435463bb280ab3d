/*
 * Holds a member's profile and account fields together with a ranking result.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

/**
 * Only headImage, nickName, rank and finishSecond are nullable, so an entry may lack a rank or
 * finish time.
 */
data class RankInfo(
    val memberId: Int,
    val bigDataUserId: Int,
    val closeUserBoot: Int,
    val defaultBootMode: Int,
    val headImage: String?,
    val lastLoginTime: String,
    val nickName: String?,
    val passportId: Int,
    val passportName: String,
    val phone: String,
    val phoneTail: String,
    val privacyTime: String,
    val sex: Int,
    val taskResetDate: String,
    val wxUnionId: String,
    val addTime: String,
    val rank: Int?,
    val finishSecond: Int?,
) : BaseData()
