/*
 * Holds the fields of a QQ login response, among them ret, openid, access_token, pay_token and
 * expiry values.
 */
package com.evredex.lx_login.bean

import com.evredex.lib_common.base.BaseData

data class QQLogin(
    val ret: Int,
    val openid: String,
    val access_token: String,
    val pay_token: String,
    val expires_in: Int,
    val pf: String,
    val pfkey: String,
    val msg: String,
    val login_cost: Int,
    val query_authority_cost: Int,
    val authority_cost: Int,
    val expires_time: Long
):BaseData()
