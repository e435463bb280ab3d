/*
 * Implements IAccountService with no account: queries report not logged in or return null, and
 * every action does nothing, so callers work before a real service is registered.
 */
package com.evredex.lib_auth.service

import com.evredex.lib_auth.bean.MemberInfo

class EmptyService:IAccountService{
    override fun isLogin(): Boolean {
      return false
    }

    override fun getMemberId(): Int? {
        return null
    }

    override fun exit() {

    }

    override fun logoff() {

    }

    override fun updateAuthenticationStatus(state: Int) {

    }

    override fun getMemberInfo(): MemberInfo? {
        return null
    }

    override fun removeAllInfo() {
    }

    override fun changeNewNickName(newNickName: String) {

    }

    override fun changeNewHeadUrl(newHeadUrl: String) {

    }
}
