package com.evredex.lx_login.bean

import com.evredex.lib_common.base.BaseData

/**
 * 实名认证Bean
 */
class AuthenticationBean : BaseData()
