/*
 * Bean for the WeChat OAuth token reply, which getAccessToken returns unwrapped.
 */
package com.evredex.lx_login.bean

import com.evredex.lib_common.base.BaseData

data class WXAccessToken(
    val access_token: String,
    val expires_in: Int,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    val unionid: String
) : BaseData()
