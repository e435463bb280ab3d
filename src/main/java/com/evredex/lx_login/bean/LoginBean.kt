package com.evredex.lx_login.bean

import com.evredex.lib_common.base.BaseData

/**
 * 登录的返回数据
 */
data class LoginBean(
    val memberId: Int?,
    val token: String?,
    val singleAccountToken: String?,
    val passportId: String?
) : BaseData()
