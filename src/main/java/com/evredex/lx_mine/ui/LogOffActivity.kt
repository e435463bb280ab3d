/*
 * Lets the user delete their account. The confirm tap is accepted only once the agreement toggle
 * is selected; then MineViewModel.logOff runs, and any value emitted on logOffResult shows a toast
 * and tells the auth service to log off. The agreement text gets a clickable tail that opens the
 * log-off agreement as a web page.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.viewmodel.MineViewModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityLogoffBinding

class LogOffActivity : BaseVMActivity<MineViewModel, ActivityLogoffBinding>() {

    companion object {
        @JvmStatic
        fun startLogOffActivity(context: Context) {
            context.startActivity(Intent(context, LogOffActivity::class.java))
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityLogoffBinding {
        return ActivityLogoffBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_confirm_log_off_account_text))

        with(mViewModel){

            logOffResult.observe(this@LogOffActivity){
                ToastUtils.showToast("注销成功")
                ServiceFactory.instance.getService().logoff()
            }

        }

        with(binding){

            tvSureLogOff.setOnClickListener {
                // ivLogOff's selected flag, flipped by its own click listener below, serves as the
                // consent check.
                if (!ivLogOff.isSelected) {
                    ToastUtils.showToast("请先阅读并同意用户注销协议")
                    return@setOnClickListener
                }
                mViewModel.logOff()
            }

            ivLogOff.setOnClickListener {
                it.isSelected = !it.isSelected
            }

            //注销协议点击事件
            val privacyStr = SpannableString(tvPrivacy.text)
            val color1 = ContextCompat.getColor(this@LogOffActivity, com.evredex.lib_common.R.color.color_CBA8FF)
            val color2 = ContextCompat.getColor(this@LogOffActivity, com.evredex.lib_common.R.color.color_CBA8FF)
            // The link covers the last eight characters of the text: for a 20-character string
            // lastIndex is 19, so the span runs from 12 up to 20.
            val startIndex = privacyStr.lastIndex - 7
            val endIndex = privacyStr.length
            AppUtil.setLinkSpan(
                privacyStr,
                color1,
                color2,
                startIndex,
                endIndex
            ) {
                ARouterUtil.toWeb("用户注销协议", Constants.LOGOUT)
            }
            with(tvPrivacy) {
                text = privacyStr
                // A transparent highlight hides the tap background on the span, and
                // LinkMovementMethod is what lets the clickable span receive clicks at all.
                highlightColor =
                    ContextCompat.getColor(context, com.evredex.lib_common.R.color.transparent)
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }

}
