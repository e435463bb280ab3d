/*
 * Declares the suspend Retrofit calls behind phone, WeChat and QQ sign-in. The phone flow is an
 * SMS captcha request followed by captcha login. The third-party flows are WeChat code and QQ
 * access-token logins, plus a bind step that attaches a phone to a third-party login by way of a
 * captcha and a singleAccountToken. It also covers the WeChat OAuth code-for-token exchange,
 * real-name verification and member info lookup. Member endpoints return a BaseResp wrapper, and
 * the login and bind calls put a LoginBean in it, holding memberId, token, singleAccountToken and
 * passportId.
 */
package com.evredex.lx_login.api

import com.evredex.lib_auth.bean.MemberInfo
import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_login.bean.LoginBean
import com.evredex.lx_login.bean.WXAccessToken
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path begins with "/", so Retrofit resolves it from the host root of the base URL and drops
 * any path the base URL has. getAccessToken is the only call that returns its bean without the
 * BaseResp wrapper and the only one carrying the urlName header. authentication puts its fields in
 * the query string rather than a form body, and a null memberId is left out of the URL, since
 * Retrofit skips null query values.
 */
interface LoginApi {

    /**
     * 发送验证码
     */
    @FormUrlEncoded
    @POST("/member/sendPhoneCaptcha")
    suspend fun sendVerifyCode(
        @Field("phone") phone: String
    ): BaseResp<Any>

    /**
     *  发送短信绑定验证码
     */
    @GET("/member/sendCaptchaForBind")
    suspend fun sendBindPhoneCode(
        @Query("passportId") passportId: String,
        @Query("phone") phone: String,
        @Query("singleAccountToken") singleAccountToken: String
    ): BaseResp<Any>


    /**
     * 登录
     */
    @FormUrlEncoded
    @POST("/member/loginByPhoneCaptcha")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("captcha") captcha: String,
        @Field("copId") copId: String,
        @Field("copType") copType: String,
        @Field("realType") realType: String
    ): BaseResp<LoginBean>

    /**
     * 获取微信的 accessToken
     */
    @Headers("urlName:wx_http")
    @GET("/sns/oauth2/access_token")
    suspend fun getAccessToken(
        @Query("appid") appId: String,
        @Query("secret") secret: String,
        @Query("code") code: String,
        @Query("grant_type") grant_type: String
    ): WXAccessToken

    /**
     * 微信登录
     */
    @GET("/member/loginByWxCode")
    suspend fun loginWx(
        @Query("copId") copId: String,
        @Query("copType") copType: String,
        @Query("code") code: String,
        @Query("realType") realType: String
    ): BaseResp<LoginBean>

    /**
     * qq登录
     */
    @GET("/member/loginByQQAccessToken")
    suspend fun loginQQ(
        @Query("copId") copId: String,
        @Query("copType") copType: String,
        @Query("accessToken") accessToken: String,
        @Query("realType") realType: String
    ): BaseResp<LoginBean>

    /**
     * 绑定手机
     */
    @GET("/member/bindPhoneForOtherLogin")
    suspend fun bindPhone(
        @Query("phone") phoneNum: String,
        @Query("captcha") captcha: String,
        @Query("singleAccountToken") singleAccountToken: String,
        @Query("copType") copType: String,
        @Query("copId") copId: String,
        @Query("realType") realType: String
    ): BaseResp<LoginBean>

    /**
     * 实名认证
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/gameActu")
    suspend fun authentication(
        @Query("idCardNo") idCardNo: String,
        @Query("realName") realName: String,
        @Query("memberId") memberId: Int?
    ): BaseResp<Any>

    /**
     * 获取用户信息
     */
    @GET("/member/auth/getMemberInfo")
    suspend fun getMemberInfo(
        @Query("memberId") memberId: Int
    ): BaseResp<MemberInfo>

}
