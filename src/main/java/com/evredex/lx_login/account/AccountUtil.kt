/*
 * Holds the signed-in member as a process-wide cache backed by the "login_member_json" entry in
 * KVUtil. The getMemberInfo form without arguments loads the cache lazily from that JSON. The
 * change methods edit the cached object and rewrite the JSON. The callback form of getMemberInfo
 * fetches fresh data through LoginRepo using the stored member id.
 */
package com.evredex.lx_login.account

import com.evredex.lib_auth.bean.MemberInfo
import com.evredex.lib_common.ext.toAny
import com.evredex.lib_common.ext.toJson
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_login.repo.LoginRepo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AccountUtil {
    private var memberInfo: MemberInfo? = null

    fun getMemberInfo(): MemberInfo? {
        // Blank or missing JSON returns null without caching anything, so a later save is picked
        // up on the next call.
        if (memberInfo == null) {
            val json = KVUtil.getString("login_member_json", "")
            if (json.isNullOrBlank()) {
                return null
            }
            memberInfo = toAny(json, MemberInfo::class.java)
        }
        return memberInfo
    }

    fun resetMemberInfo() {
        memberInfo = null
    }

    fun saveMemberInfo(info: MemberInfo) {
        memberInfo = info
        KVUtil.put("login_member_json", info.toJson())
    }

    fun changeNewHeadUrl(newHeadUrl: String) {
        // When no member is loaded these edits do nothing. Otherwise the cached object itself
        // changes and is then written out, so memory and storage stay in step.
        getMemberInfo()?.apply {
            headImage = newHeadUrl
            updateLocalInfo(this)
        }
    }

    fun changeNewNickName(newNickName: String) {
        getMemberInfo()?.apply {
            nickName = newNickName
            updateLocalInfo(this)
        }
    }

    fun updateAuthenticationStatus(state: Int) {
        getMemberInfo()?.apply {
            gameActuState = state
            updateLocalInfo(this)
        }
    }

    private fun updateLocalInfo(info: MemberInfo) {
        KVUtil.put("login_member_json", info.toJson())
    }

    fun getMemberInfo(
        onSuccess: (() -> Unit)? = null,
        onLoginFail: (() -> Unit)? = null,
        onFail: (() -> Unit)? = null
    ) {
        val memberId = KVUtil.getInt("login_memberId")
        // An id of 0 is treated as not logged in and reported through onLoginFail without any
        // request.
        if (memberId == 0) {
            onLoginFail?.invoke()
            return
        }
        // The request runs in a new scope on the IO dispatcher, and the callbacks are not moved to
        // the main thread here.
        CoroutineScope(Dispatchers.IO).launch {
            val repo = LoginRepo()
            repo.getMemberInfo(memberId, {
                // The cache takes the response data before the outcome is checked, and it is not
                // written to storage. HTTP_AUTH_INVALID goes to onLoginFail; any other failure
                // goes to onFail.
                memberInfo = it.data
                if (it.isSuccess) {
                    onSuccess?.invoke()
                } else if (it.code == Constants.HTTP_AUTH_INVALID) {
                    onLoginFail?.invoke()
                } else {
                    onFail?.invoke()
                }
            })
        }
    }
}
