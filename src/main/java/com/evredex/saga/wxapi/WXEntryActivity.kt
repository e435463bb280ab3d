/*
 * Receives WeChat SDK callbacks for an authorization request and turns the returned code into
 * either a login or a hand-back to the shared WeChat helper. onCreate shows a loading dialog,
 * copies the mode flag from LoginApp's wxShareUtil, passes the launching intent to the SDK for
 * dispatch to this handler, and observes LoginViewModel. In login mode the code goes to loginWx,
 * and the observers finish the activity on failure or after routing to the main or phone-binding
 * screen. Denied, cancelled and other responses finish, the first two after a toast.
 */
package com.evredex.saga.wxapi

import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.loge
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.LoadingViewUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.app.LoginApp
import com.evredex.lx_login.viewmodel.LoginViewModel
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    private val TAG = "WXEntry"

    //true 时用code登录，false 时把code交回WxUtil
    private var loginOrBind = true
    /**
     * Login outcomes arrive through this model's LiveData observed in onCreate, not through
     * onResp.
     */
    private val loginModel: LoginViewModel by viewModels()

    /**
     * Requests sent from WeChat are ignored.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        resp?.let {
            // 1 = 授权登录的返回类型
            if (resp.type != 1) {
                "非登陆类型的访问".loge(TAG)
                finish()
                // return@let leaves only the let block, so the errCode dispatch below is skipped.
                return@let
            }
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> { //授权成功
                    // The cast assumes a type 1 response is a SendAuth.Resp.
                    val code = (resp as SendAuth.Resp).code
                    if (loginOrBind) {
                        // The activity stays open here; one of the observers in onCreate finishes
                        // it.
                        loginModel.loginWx(code)
                    } else {
                        // If wxShareUtil is null the code is dropped, and the activity still
                        // finishes.
                        LoginApp.getInstance().wxShareUtil?.run { this.loginSuccess(code) }
                        finish()
                    }
                }
                BaseResp.ErrCode.ERR_AUTH_DENIED -> {//拒绝授权
                    ToastUtils.showToast("已拒绝授权")
                    finish()
                }
                BaseResp.ErrCode.ERR_USER_CANCEL -> {//取消授权
                    ToastUtils.showToast("已取消授权")
                    finish()
                }
                else -> finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Shown for the whole life of the activity and dismissed only in onDestroy.
        LoadingViewUtil.showLoadingDialog(this, true)
        window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // If wxShareUtil is null, the intent is never handled and loginOrBind keeps its default of
        // true.
        LoginApp.getInstance().wxShareUtil?.let {
            this.loginOrBind = it.isLoginOrBind
            it.getApi()?.handleIntent(this.intent, this)
        }
        loginModel.loginWxResult.observe(this) {
            // A true result keeps the activity open until memberInfoData or bindPhoneData arrives.
            if (!it) {
                finish()
            }
        }
        loginModel.memberInfoData.observe(this) {
            // Posts RE_LOGIN on the event bus before opening the main screen.
            LiveEventBusUtil.instance.postValue(EventCode.RE_LOGIN, true)
            ARouterUtil.goActivity(this, "/app/ui/MainActivity")
            finish()
        }

        // A null passportId or singleAccountToken is passed as an empty string.
        loginModel.bindPhoneData.observe(this) {
            //微信未绑定手机时 需要进入绑定页面
            ARouterUtil.goActivityParams(this, "/lx_login/ui/BindPhoneActivity", hashMapOf<String, Any>("bind_passport" to (it.passportId
                    ?: ""), "" to (it.singleAccountToken ?: "")))
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the showLoadingDialog call in onCreate.
        LoadingViewUtil.dismissLoadingDialog()
    }
}
