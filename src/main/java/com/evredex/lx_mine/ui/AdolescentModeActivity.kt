/*
 * Shows whether adolescent mode is on, judged only by whether a non-blank adolescent_pwd value is
 * stored in KVUtil, and sends every tap on the action button to the password setup page. The
 * status and button texts are refreshed in onResume, so coming back from that page shows any
 * password saved there.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.KVUtil
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityAdolescentBinding

/** 青少年模式页 */
class AdolescentModeActivity : BaseActivity<ActivityAdolescentBinding>() {

    companion object {
        /** 跳转到青少年模式页面
         * @param context Context
         */
        fun goAdolescentMode(context: Context) {
            context.startActivity(Intent(context, AdolescentModeActivity::class.java))
        }
    }

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityAdolescentBinding {
        return ActivityAdolescentBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_title_adolescent_mode))
        binding.btnOperation.setOnClickListener {
            SetAdolescentPwdActivity.goSetAdolescentPwd(this)
        }
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        checkStatus()
    }


    /**
     * A missing or blank password counts as off. The button label and the status text always
     * switch together from the same flag.
     */
    private fun checkStatus() {
        // 已设置青少年模式密码即视为已开启
        val isOpen = !KVUtil.getString("adolescent_pwd").isNullOrBlank()
        binding.btnOperation.text =
            if (isOpen) getString(R.string.mine_close_adolescent_mode)
            else getString(R.string.mine_open_adolescent_mode)
        binding.tvStatus.text =
            if (isOpen) getString(R.string.mine_adolescent_status_open)
            else getString(R.string.mine_adolescent_status_close)
    }

}
