/*
 * Declares the account operations ServiceFactory hands out: login checks, member lookup, sign-out,
 * deregistration, verification state and profile edits.
 */
package com.evredex.lib_auth.service

import com.evredex.lib_auth.bean.MemberInfo

interface IAccountService {

    fun isLogin(): Boolean

    fun getMemberId(): Int?

    fun exit()// 退出登录，清空登录信息，跳转至登录页面

    fun logoff() //注销账号

    fun updateAuthenticationStatus(state: Int)

    fun getMemberInfo(): MemberInfo?

    /**
     * 清空保存于本地的所有登录信息
     */
    fun removeAllInfo()

    fun changeNewNickName(newNickName: String)

    fun changeNewHeadUrl(newHeadUrl: String)
}
