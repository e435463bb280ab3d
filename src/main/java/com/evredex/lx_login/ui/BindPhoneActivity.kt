/*
 * Binds a phone number by SMS code and then logs the user in. An 11-character phone enables the
 * get-code button, which sends passportId and singleToken with the number. A successful send
 * starts a 60-second countdown and focuses the code field, and a 6-character code triggers
 * bindPhone. A successful login stores the token and memberId and fetches user info, whose result
 * posts RE_LOGIN, opens the main activity and finishes. The timer is cancelled in onDestroy.
 */
package com.evredex.lx_login.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.network.BaseStateObserver
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_login.bean.LoginBean
import com.evredex.lx_login.databinding.ActivityLoginBindPhoneBinding
import com.evredex.lx_login.util.TimeCountUtil
import com.evredex.lx_login.viewmodel.LoginViewModel

class BindPhoneActivity : BaseVMActivity<LoginViewModel, ActivityLoginBindPhoneBinding>() {
    /**
     * Created in init, so onDestroy checks isInitialized before cancelling it.
     */
    private lateinit var countTimer: CountDownTimer
    private var singleToken: String = ""
    private var passportId: String = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityLoginBindPhoneBinding =
        ActivityLoginBindPhoneBinding::inflate

    override fun init() {
        // 60000 ms total with 1000 ms ticks, which gives 60 ticks on btnGetCode.
        countTimer = TimeCountUtil(binding.btnGetCode, 60000L, 1000L)
        singleToken = intent.getStringExtra("").orEmpty()
        // Empty when the extra is absent.
        passportId =
            intent.getStringExtra("bind_passport").orEmpty()

        // Reacts to any emitted value, without inspecting it.
        mViewModel.memberInfoData.observe(this) {
            LiveEventBusUtil.getInstance().postValue(EventCode.RE_LOGIN, true)
            ARouterUtil.goActivity(this@BindPhoneActivity, "/app/ui/MainActivity")
            finish()
        }

        mViewModel.bindPhoneVerifyData.observe(this) {
            // Only a successful send starts the countdown.
            if (it.isSuccess) {
                countTimer.start()
                binding.etVerifyCode.requestFocus()
            }
        }
        mViewModel.loginData.observe(this, object : BaseStateObserver<LoginBean>() {
            override fun getRespDataSuccess(it: LoginBean) {
                dismissLoadingDialog()
                // Both values are stored before the fetch, and a null memberId skips the fetch, so
                // no navigation follows.
                KVUtil.put("login_token", it.token)
                KVUtil.put("login_memberId", it.memberId)
                it.memberId?.let { memberId -> mViewModel.getUserInfo(memberId) }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Exactly 11 trimmed characters enables the button; for example, 10 or 12 disables
                // it.
                binding.btnGetCode.isEnabled = s.toString().trim().length == 11
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.etVerifyCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val code = s.toString().trim()
                val phone = binding.etPhone.text.toString().trim()
                // Fires on each edit that leaves exactly 6 characters, so deleting and retyping a
                // digit calls bindPhone again.
                if (code.length == 6) {
                    mViewModel.bindPhone(phone, code, singleToken)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btnGetCode.setOnClickListener {
            // Sends no local phone check here; only the 11-character watcher gates this button.
            mViewModel.sendBindPhoneCode(
                binding.etPhone.text.toString().trim(),
                passportId,
                singleToken
            )
        }

    }

    override fun initDataAndView(savedInstanceState: Bundle?) {

    }

    override fun onDestroy() {
        // Cancels so the countdown stops updating the button after the activity is destroyed.
        if (::countTimer.isInitialized) {
            countTimer.cancel()
        }
        super.onDestroy()
    }
}
