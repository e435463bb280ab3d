/*
 * Collects a real name and an ID card number, checks them locally, and submits them through
 * LoginViewModel for real-name verification. init colors the notice text, attaches the field
 * watchers and observes authResult, while initDataAndView attaches the submit handler.
 * updateSubmitStatus is the shared toggle: each edit re-enables the button and hides the tip, and
 * a submission disables and dims it. On success the auth service's status is updated and the
 * screen closes; on error a retry tip is shown.
 */
package com.evredex.lx_login.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.network.BaseStateObserver
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_login.R
import com.evredex.lx_login.databinding.ActivityAuthenticationBinding
import com.evredex.lx_login.viewmodel.LoginViewModel

class AuthenticationActivity : BaseVMActivity<LoginViewModel, ActivityAuthenticationBinding>() {
    /**
     * Length at which the ID watcher runs the full check while typing; other lengths are left to
     * the check on submit.
     */
    private val MAX_CARD_NUM = 18

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAuthenticationBinding =
        ActivityAuthenticationBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.title_authentication))
        // Starts enabled with the tip hidden.
        updateSubmitStatus(true)
        // Recolors the layout's notice from its last full-width period to the end of the text.
        binding.tvContent.text = binding.tvContent.text.toString().let {
            AppUtil.setTextPartColor(
                it,
                it.lastIndexOf("。"),
                it.length,
                color(com.evredex.lib_common.R.color.color_FF7E7F)
            )
        }
        binding.etIdCard.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any edit clears an earlier tip and re-enables submit, including after a failed
                // request.
                updateSubmitStatus(true)
                val idCardNum = binding.etIdCard.text.toString().trim()
                // For example, 17 characters shows nothing yet, while 18 characters that fail
                // verifyIdCard show the ID tip at once.
                if (idCardNum.length == MAX_CARD_NUM && !AppUtil.verifyIdCard(idCardNum)) {
                    binding.tvTips.apply {
                        text = "请输入正确的身份证号"
                        visible()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.etRealName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateSubmitStatus(true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        mViewModel.authResult.observe(this, object : BaseStateObserver<Any>() {
            override fun getRespDataSuccess(it: Any) {
                dismissLoadingDialog()
                ToastUtils.showToast("认证成功")
                // Passes 2 to the auth service before the screen closes.
                ServiceFactory.getInstance().getService().updateAuthenticationStatus(2)
                finish()
            }

            override fun getRespDataError(code: Int, msg: String) {
                // The button stays disabled after a failure until a field is edited, because only
                // the watchers re-enable it.
                dismissLoadingDialog()
                binding.tvTips.apply {
                    text = "实名认证失败,请重试"
                    visible()
                }
            }

        })
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.btnSubmit.setOnClickListener {
            it.requestFocus()
            val name = binding.etRealName.text.toString().trim()
            // The name is checked first, so a blank name shows only the name tip even when the ID
            // is also invalid.
            if (name.isBlank()) {
                binding.tvTips.apply {
                    text = "请输入姓名"
                    visible()
                }
                return@setOnClickListener
            }
            val idCard = binding.etIdCard.text.toString().trim()
            if (AppUtil.verifyIdCard(idCard)) {
                showLoadingDialog()
                mViewModel.authentication(name, idCard)
                // Disabling right after sending blocks repeated submissions while the request is
                // pending, and this also hides the tip.
                updateSubmitStatus(false)
            } else {
                binding.tvTips.apply {
                    text = "请输入正确的身份证号"
                    visible()
                }
            }
        }
    }

    /**
     * Every call hides the tip and sets enabled state and opacity together: 1.0 when enabled, 0.5
     * when disabled.
     */
    private fun updateSubmitStatus(canSubmit: Boolean) {
        binding.run {
            tvTips.invisible()
            btnSubmit.alpha = if (canSubmit) 1.0F else 0.5F
            btnSubmit.isEnabled = canSubmit
        }
    }
}
