/*
 * Holds a signed-in member's profile; isNeedAuthentication compares the mutable real-name state
 * with AuthConstants.AuthState.STATE_SUCCESS to decide whether verification is still required.
 */
package com.evredex.lib_auth.bean

import com.evredex.lib_auth.constants.AuthConstants

data class MemberInfo(
    val addTime:Long,
    val closeUserBoot:String,
    val defaultBootMode:Int,
    var gameActuState:Int,//游戏实名认证状态  1 实名异常 2 实名成功 3 去实名
    var headImage:String,
    val inviteTestStatus:Int,
    val lastLoginTime:Long,
    val memberId:Int,//游戏id
    var nickName:String,
    val passportId: Long,//传奇账号id
    val passportName:String,
    val permission:Int,
    val privacyTime:Long,
    val phone:String,
    val sex:Int//性别（0保密，1男，2女）
){
    fun isNeedAuthentication():Boolean{
        // Any value other than 2, including 1, 3 or an unlisted number, returns true.
        return gameActuState != AuthConstants.AuthState.STATE_SUCCESS
    }
}
