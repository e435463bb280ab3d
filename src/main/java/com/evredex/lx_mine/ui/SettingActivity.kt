/*
 * Builds the settings screen as a list of rows, and each click handler leaves for another screen
 * or action. Some rows open activity targets by class and others by a route path, both through
 * ARouterUtil.goActivity. Policy rows open web pages via ARouterUtil.toWeb, mostly with addresses
 * from Constants. Customer service goes through a provider looked up by route, and logging out
 * requires a confirmation dialog before the screen finishes and the auth service exits.
 */
package com.evredex.lx_mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.DialogUtil
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivitySettingBinding

class SettingActivity : BaseActivity<ActivitySettingBinding>() {
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivitySettingBinding {
        return ActivitySettingBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_title_setting))
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.apply {
            rlAccountSetting.setOnClickListener {
                ARouterUtil.goActivity(this@SettingActivity, AccountSettingActivity::class.java)
            }
            rlMySkins.setOnClickListener {
                // A route path is passed here instead of a class, so no class reference is needed
                // and the path is resolved only when the row is clicked.
                ARouterUtil.goActivity(this@SettingActivity, "/lx_find/ui/skin/MySkinActivity")
            }
            rlPolicy.setOnClickListener {
                ARouterUtil.toWeb("隐私政策",Constants.PRIVACY_AGREEMENT)
            }
            rlUserAgreement.setOnClickListener {
                ARouterUtil.toWeb("用户协议",Constants.USER_SERVICE)
            }
            rlSelfInfoReceive.setOnClickListener {
                ARouterUtil.toWeb("个人信息收集清单","www.baidu.com")
            }
            rlInfoShareForm.setOnClickListener {
                ARouterUtil.toWeb("第三方信息共享清单",Constants.SDK_INFO_SHARE)
            }

            rlSystemPermission.setOnClickListener {
                ARouterUtil.goActivity(this@SettingActivity,SystemPermissionActivity::class.java)
            }

            rlAdolescent.setOnClickListener {
                ARouterUtil.goActivity(this@SettingActivity,AdolescentModeActivity::class.java)
            }
            rlCustomService.setOnClickListener {
                // The provider is looked up again on every click. The cast throws an exception if
                // the route yields null or an object that does not implement ILoginProvider.
                val iLoginProvider =
                    ARouter
                        .getInstance()
                        .build("/login/service")
                        .navigation() as ILoginProvider
                iLoginProvider.openCustomService()
            }

            rlAccountOff.setOnClickListener {

                ARouterUtil.goActivity(this@SettingActivity,LogOffActivity::class.java)

            }
            tvExitLogin.setOnClickListener {
                // The first listener only dismisses the dialog. The second one dismisses it,
                // finishes this screen and then calls exit on the service obtained from
                // ServiceFactory.
                DialogUtil.showNoContentDialog(this@SettingActivity,
                    getString(R.string.mine_confirm_log_out_account),
                    getString(com.evredex.lib_common.R.string.common_cancel),
                    getString(R.string.mine_log_out),
                    { dialog, which ->
                        dialog.dismiss()
                    },
                    { dialog, which ->

                        dialog.dismiss()

                        // finish is called before exit, so this screen is already closing when the
                        // service's exit logic starts.
                        finish()
                        ServiceFactory.getInstance().service.exit()
                    })

            }
        }
    }
}
