/*
 * Drives a phone-and-code login screen that also offers WeChat and QQ sign-in, all gated on a
 * selected agreement checkbox. User input is checked here, and requests go to LoginViewModel; its
 * LiveData results drive navigation. A successful login stores the token and member id, then
 * fetches user info. That result opens the main screen and posts RE_LOGIN, which this activity
 * also observes to finish itself. QQ results arrive through onActivityResult and are forwarded to
 * the QQ listener, whose completion callback was set before the QQ login started.
 */
package com.evredex.lx_login.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.app.LoginApp
import com.evredex.lx_login.databinding.ActivityLoginBinding
import com.evredex.lx_login.util.TimeCountUtil
import com.evredex.lx_login.viewmodel.LoginViewModel
import com.tencent.tauth.Tencent

class LoginActivity : BaseVMActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Created in initDataAndView; it must be assigned before verifyData delivers a success, since
     * that observer starts it.
     */
    private lateinit var countTimer: CountDownTimer

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginBinding = ActivityLoginBinding::inflate

    override fun init() {
        LiveEventBusUtil.instance.observerMsg<Boolean>(EventCode.RE_LOGIN, this) {
            finishWithAnim()
        }
        mViewModel.bindPhoneData.observe(this) {
            // Null passport id and token are replaced with empty strings before being passed to
            // the bind-phone screen.
            ARouterUtil.goActivityParams(this, "/lx_login/ui/BindPhoneActivity", HashMap<String, Any>().apply {
                put("bind_passport", it.passportId ?: "")
                put("", it.singleAccountToken ?: "")
            })
            finishWithAnim()
        }
        mViewModel.memberInfoData.observe(this) {
            ARouterUtil.goActivity(this, "/app/ui/MainActivity")
            // This activity observes RE_LOGIN itself, so posting it also finishes this screen
            // after the main screen is opened.
            LiveEventBusUtil.instance.postValue(EventCode.RE_LOGIN, true)
        }
        mViewModel.loginLiveData.observe(this) {// 登陆完成
            KVUtil.put("login_token", it.token)
            KVUtil.put("login_memberId", it.memberId)
            // User info is requested only when the login result carries a member id; otherwise no
            // navigation follows.
            it.memberId?.let { memberId ->
                mViewModel.getUserInfo(memberId)
            }
        }
        mViewModel.verifyData.observe(this) {
            if (it.isSuccess()) {
                // The timer starts only on a successful send, so a failed request leaves the
                // get-code button usable.
                countTimer.start()
                binding.etVerifyCode.requestFocus()
            }
        }
        updateEtCodeStatus(binding.ivAgree.isSelected)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        initPrivacy()
        binding.ivChat.setFastClick(800L)
        binding.ivQQ.setFastClick(800L)
        // The timer runs 60 seconds and ticks every second, driving btnGetCode during the
        // countdown.
        countTimer = TimeCountUtil(binding.btnGetCode, 60 * 1000L, 1000L)
        binding.ivAgree.setOnClickListener {
            it.isSelected = !it.isSelected
            if (it.isSelected) {
                binding.gpTip.gone()
            }
            // Re-running the focus and button checks keeps the code field locked whenever the
            // agreement is unselected.
            updateEtCodeStatus(it.isSelected)
        }
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkCanGetCode()
            }
        })
        binding.etVerifyCode.run {
            val phone = binding.etPhone.text.toString().trim()
            // While the field is not focusable, a tap still reaches this listener and shows the
            // agreement tip.
            setOnClickListener {
                binding.gpTip.visibility(!binding.ivAgree.isSelected)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Reaching six characters submits automatically, with no separate button
                    // press.
                    if (s.toString().trim().length == 6 && binding.ivAgree.isSelected) { // 自动登陆
                        login()
                    }
                }
            })
        }
        binding.ivChat.setOnClickListener {
            if (isCanLogin()) {//判断是否勾选同意登陆
                LoginApp.getInstance().wxShareUtil?.run {
                    isLoginOrBind = true
                    login()
                }
            }
        }
        binding.ivQQ.setOnClickListener { view ->
            if (isCanLogin()) {
                LoginApp.getInstance().qqUtil?.run {
                    // The completion callback is registered before login starts, because the QQ
                    // result comes back later through onActivityResult.
                    getBaseUiListener()?.setQQLoginComplete { qqLoginBean ->
                        showLoadingDialog()
                        mViewModel.loginQQ(qqLoginBean)
                    }
                    login(this@LoginActivity)
                }
            }
        }
        binding.btnGetCode.setOnClickListener {
            if (isCanLogin()) {
                mViewModel.sendVerifyCode(binding.etPhone.text.toString().trim())
            }
        }
    }

    /**
     * 判断是否已勾选同意协议，未勾选时显示提示
     */
    private fun isCanLogin(): Boolean {
        binding.gpTip.visibility(!binding.ivAgree.isSelected)
        return binding.ivAgree.isSelected
    }

    private fun updateEtCodeStatus(isCanInput: Boolean) {
        binding.etVerifyCode.run {
            // Turning off focus and cursor stops the user from typing a code until the agreement
            // is selected.
            isCursorVisible = isCanInput
            isFocusable = isCanInput
            isFocusableInTouchMode = isCanInput
        }
        checkCanGetCode()
    }

    private fun checkCanGetCode() {
        // For example, a trimmed phone entry of 11 characters enables the button, and 10 or 12
        // characters disable it.
        binding.btnGetCode.isEnabled = binding.etPhone.trimText().length == 11
    }

    private fun login() {
        val verifyCode = binding.etVerifyCode.text.toString().trim()
        // The code is checked before the phone number, so only the first missing value is
        // reported.
        if (verifyCode.isBlank()) {
            ToastUtils.showToast("请输入验证码")
            return
        }
        if (binding.etPhone.text.toString().trim().isBlank()) {
            ToastUtils.showToast("请输入手机号")
            return
        }
        mViewModel.login(binding.etPhone.text.toString().trim(), verifyCode)
    }

    private fun initPrivacy() {
        val spanString = SpannableString("我已阅读并同意《用户协议》《隐私协议》《儿童个人信息处理规则》")
        // The prefix before the first bracket is 7 characters, so 《用户协议》 spans 7 to 13, the next
        // 6-character title spans 13 to 19, and the 12-character 《儿童个人信息处理规则》 spans 19 to 31.
        setSpan(
            spanString,
            7,
            13,
            "用户协议",
            Constants.USER_SERVICE
        )
        setSpan(
            spanString,
            13,
            19,
            "隐私政策",
            Constants.PRIVACY_AGREEMENT
        )
        setSpan(
            spanString,
            19,
            31,
            "儿童个人信息处理规则",
            Constants.CHILD_AGREEMENT
        )
        // ClickableSpan only receives taps when the TextView uses a link movement method.
        binding.tvAgreeProtocol.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight hides the background that would otherwise flash on a tapped
        // link.
        binding.tvAgreeProtocol.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        binding.tvAgreeProtocol.text = spanString
    }

    private fun setSpan(spanString: SpannableString, startIndex: Int, endIndex: Int, title: String, url: String) {
        spanString.setSpan(
            ForegroundColorSpan(color(R.color.color_CBA8FF)), startIndex, endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouterUtil.toWeb(title, url)
            }

            // Overriding the draw state replaces the default link styling with the custom colour
            // and removes the underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = ContextCompat.getColor(this@LoginActivity, R.color.color_CBA8FF)
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    override fun onDestroy() {
        // The guard avoids an uninitialized-property exception if the activity is destroyed before
        // the timer was assigned.
        if (::countTimer.isInitialized) {
            countTimer.cancel()
        }
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val qqUtil = LoginApp.getInstance().qqUtil
        val listener = qqUtil?.getBaseUiListener()
        // The QQ SDK result is routed to the same listener that holds the completion callback set
        // in the QQ click handler.
        Tencent.onActivityResultData(requestCode, resultCode, data, listener)
        if (requestCode == 10100 && resultCode == 11101) {
            Tencent.handleResultData(data, listener)
        }
    }
}
