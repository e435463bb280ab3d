/*
 * Checks phone, captcha and token input before each account request, then hands the network call
 * to LoginRepo and publishes results through the observable fields. Code-sending, phone binding
 * and real-name authentication pass a RespStateData into the repo, which fills it. Password-less
 * login and member lookup use request with success and error lambdas that set MutableLiveData and
 * toast error messages. A successful QQ or WeChat login saves the token and memberId, then chains
 * into getUserInfo, so memberInfoData is updated by a second request.
 */
package com.evredex.lx_login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_auth.bean.MemberInfo
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.ext.showToast
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.account.AccountUtil
import com.evredex.lx_login.bean.LoginBean
import com.evredex.lx_login.repo.LoginRepo

class LoginViewModel : BaseViewModel() {

    private var loginRep = LoginRepo()

    val verifyData = RespStateData<Any>()

    val bindPhoneVerifyData = RespStateData<Any>()

    val loginData = RespStateData<LoginBean>()

    val loginLiveData = MutableLiveData<LoginBean>()

    val memberInfoData = MutableLiveData<MemberInfo>()

    val authResult = RespStateData<Any>()

    val bindPhoneData = MutableLiveData<LoginBean>()

    val loginWxResult = MutableLiveData<Boolean>()

    fun bindPhone(phoneNum: String, captcha: String, singleAccountToken: String) {
        // Only blank input or fewer than 11 characters is rejected: "1380000000" (10 chars) stops
        // here, while any string of 11 or more characters passes.
        if (phoneNum.isBlank() || phoneNum.length < 11) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        if (captcha.isBlank()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        if (singleAccountToken.isBlank()) {
            "参数异常".showToast()
            return
        }
        // A successful bind is reported through loginData, not through loginLiveData as in login.
        launch { loginRep.bindPhone(phoneNum, captcha, singleAccountToken, loginData) }
    }

    fun sendBindPhoneCode(phoneNum: String, passportId: String, singleToken: String) {

        if (phoneNum.isBlank() || phoneNum.length < 11) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        if (passportId.isBlank()) {
            "参数异常".showToast()
            return
        }
        launch {
            loginRep.sendBindPhoneCode(phoneNum, passportId, singleToken, bindPhoneVerifyData)
        }
    }

    fun sendVerifyCode(phone: String) {
        if (phone.isBlank() || phone.length < 11) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        launch { loginRep.sendVerifyCode(phone, verifyData) }
    }


    fun login(phone: String, captcha: String) {
        if (phone.isBlank() || phone.length < 11) {
            ToastUtils.showToast("请输入正确的手机号")
            return
        }
        // The "1" and "app" arguments are fixed for every call, and only the phone is checked
        // before this call.
        request({ loginRep.login(phone, captcha, "1", "app") }, {
            loginLiveData.value = it
        }, {
            ToastUtils.showToast(it.errorMsg)
        }, true)
    }

    fun getUserInfo(memberId: Int) {
        request({ loginRep.getMemberInfo(memberId) }, {
            // A null result is not saved, but it is still posted, so observers of memberInfoData
            // can receive null.
            if (it != null) AccountUtil.saveMemberInfo(it)
            memberInfoData.value = it
        }, {
            ToastUtils.showToast(it.errorMsg)
        }, true)
    }

    fun authentication(realName: String, idNum: String) {
        launch { loginRep.authentication(realName, idNum, authResult) }
    }

    // Shared result handler for the third-party (QQ / WeChat) logins; code 30002 asks for phone binding
    private val callbackData: (BaseResp<LoginBean>) -> Unit = {
        loadingChange.dismissDialog.value = true
        if (it.isSuccess) {
            // If a success response has no data, nothing is stored and no member lookup starts.
            it.data?.let { bean ->
                KVUtil.put("login_token", bean.token)
                KVUtil.put("login_memberId", bean.memberId)
                // The `!!` throws if the response carries no memberId, after the token and
                // memberId have already been written.
                getUserInfo(bean.memberId!!)
            }
        } else {
            if (it.code == Constants.HTTP_NO_BIND_PHONE) {
                // The data is posted as-is, even if null, and loginWxResult is left unchanged in
                // this case.
                bindPhoneData.value = it.data
            } else {
                it.msg.toString().showToast()
                // This is set to false for failed QQ logins as well as WeChat ones.
                loginWxResult.value = false
            }
        }
    }

    fun loginQQ(accessToken: String) {
        launch { loginRep.loginQQ(accessToken, callbackData) }
    }

    fun loginWx(code: String) {
        launch { loginRep.loginWx(code, callbackData) }
    }


}
