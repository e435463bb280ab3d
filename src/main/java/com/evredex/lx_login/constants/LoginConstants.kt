/*
 * Shared constants: input length limits for phone numbers and verification codes, and a file
 * provider authority.
 */
package com.evredex.lx_login.constants

class LoginConstants(){

    companion object{
        // 手机号最大长度
        const val PHONE_NUM_MAX = 11
        // 验证码最大长度
        const val VERIFY_NUM_MAX = 6

        const val Authorities = "com.tencent.login.fileprovider"
    }
}
