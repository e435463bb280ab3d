/*
 * Wraps the LoginApi requests for phone binding, verification codes, phone login, member lookup,
 * real-name authentication and QQ or WeChat login. Most methods hand the request to the inherited
 * dealResp together with a RespStateData holder or a callback. login and the first getMemberInfo
 * return the BaseResp directly. getWeChatToken handles its own exceptions and reports through two
 * callbacks.
 */
package com.evredex.lx_login.repo

import com.evredex.lib_auth.bean.MemberInfo
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lx_login.api.LoginApi
import com.evredex.lx_login.bean.LoginBean
import com.evredex.lx_login.bean.WXAccessToken

class LoginRepo:BaseRepository() {
    /**
     * Created once per LoginRepo instance and shared by every method below.
     */
    private val api = RetrofitManager.getService(LoginApi::class.java)

    suspend fun bindPhone(
        phoneNum: String,
        captcha: String,
        singleAccountToken: String,
        loginData: RespStateData<LoginBean>
    ) {
        dealResp({ api.bindPhone(phoneNum, captcha, singleAccountToken,"app","1","android") },loginData)
    }

    suspend fun sendBindPhoneCode(phone: String, passportId: String, singleAccountToken: String,verifyCode:RespStateData<Any>) {
        dealResp({ api.sendBindPhoneCode(passportId,phone, singleAccountToken) },verifyCode)
    }

    suspend fun sendVerifyCode(phone: String,verifyData:RespStateData<Any>) {
        dealResp({ api.sendVerifyCode(phone) },verifyData)
    }

    suspend fun login(
        phone: String,
        captcha:String,
        copId:String,
        copType:String
    ):BaseResp<LoginBean>{
        // No dealResp here, so any exception from api.login reaches the caller.
        return api.login(phone,captcha,copId,copType,"android")
    }

    suspend fun getMemberInfo(
        memberId:Int
    ):BaseResp<MemberInfo>{
        return api.getMemberInfo(memberId)
    }

    /**
     * Same request as the overload above, but the response goes through dealResp to memberData
     * instead of being returned.
     */
    suspend fun getMemberInfo(
        memberId:Int,
        memberData:(BaseResp<MemberInfo>) ->Unit
    ) {
        dealResp({ api.getMemberInfo(memberId)},memberData)
    }

    suspend fun authentication(realName:String,verifyCode:String,userInfo:RespStateData<Any>){
        dealResp({
            // Is null when the stored member info is null, and that null is still passed to
            // api.authentication.
            val integer = ServiceFactory.instance.service.getMemberInfo()?.memberId
            api.authentication(verifyCode,realName,integer)
        },userInfo)
    }

    suspend fun getWeChatToken(
        code: String,
        onSuccess: (WXAccessToken) -> Unit,
        onFail: (Exception) -> Unit
    ) {
        // Any Exception from the request goes to onFail, and onSuccess runs only after
        // getAccessToken returns.
        try {
            val response = api.getAccessToken(
                "YOUR_WX_APP_ID",
                "YOUR_WX_APP_SECRET",
                code,
                "authorization_code"
            )
            onSuccess(response)

        } catch (e: Exception) {
            onFail(e)
        }
    }

    suspend fun loginQQ(accessToken: String,callbackData:(BaseResp<LoginBean>) -> Unit) {
        dealResp({ api.loginQQ("1","app",accessToken,"android")},callbackData)
    }


    /**
     * Same fixed arguments as loginQQ, with the WeChat authorization code in place of the access
     * token.
     */
    suspend fun loginWx(code: String,callbackData:(BaseResp<LoginBean>) -> Unit) {
        dealResp({ api.loginWx("1","app",code,"android")},callbackData)
    }

}
