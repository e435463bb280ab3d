/*
 * Implements IAccountService by passing reads and edits to the AccountUtil cache and by handling
 * sign-out. A user counts as logged in when member info can be loaded, from memory or from the
 * stored JSON, so removeAllInfo is what turns isLogin false.
 */
package com.evredex.lx_login.account

import com.evredex.lib_auth.bean.MemberInfo
import com.evredex.lib_auth.service.IAccountService
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil

class AccountService : IAccountService {
    override fun isLogin(): Boolean {
        return getMemberInfo() != null
    }

    override fun getMemberInfo(): MemberInfo? {
        return AccountUtil.getMemberInfo()
    }

    override fun getMemberId(): Int? {
        return getMemberInfo()?.memberId
    }

    override fun changeNewHeadUrl(newHeadUrl: String) {
        AccountUtil.changeNewHeadUrl(newHeadUrl)
    }

    override fun changeNewNickName(newNickName: String) {
        AccountUtil.changeNewNickName(newNickName)
    }

    override fun updateAuthenticationStatus(state: Int) {
        AccountUtil.updateAuthenticationStatus(state)
    }

    /**
     * exit and logoff run the same sign-out path.
     */
    override fun exit() {
        loginOffExit()
    }

    override fun logoff() {
        loginOffExit()
    }

    private fun loginOffExit() {
        // Local data is cleared before navigation and before the event, so anything reacting to
        // LOGIN_TOKEN_INVALIDATION already sees no member.
        removeAllInfo()
        ARouterUtil.exit()
        LiveEventBusUtil.getInstance().postValue(EventCode.LOGIN_TOKEN_INVALIDATION, true)
    }

    override fun removeAllInfo() {

        // The memory cache must be reset as well as the stored keys; otherwise getMemberInfo keeps
        // returning the old object.
        AccountUtil.resetMemberInfo()
        KVUtil.remove("login_member_json")
        KVUtil.remove("login_token")
        KVUtil.remove("login_memberId")

    }
}
