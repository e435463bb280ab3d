/*
 * Shows the app label and version name read from the package manager, links to the privacy policy
 * and user agreement pages, and reports update status. One UpdateViewModel observer serves both a
 * silent check run when the view is built and a check started from the update row. The boolean
 * passed to getUpdateConfig comes back as isNeedShowUpdateDialog and decides whether the result
 * only updates the status text or opens an update dialog or a toast.
 */
package com.evredex.lx_mine.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.share.ShareDataUtil
import com.evredex.lx_mine.viewmodel.UpdateViewModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityAboutUsBinding

/**
 * 关于我们
 */
class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {

    private val updateModel by viewModels<UpdateViewModel>()

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAboutUsBinding =
        ActivityAboutUsBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.mine_about_us))
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        val packageInfo = packageManager.getPackageInfo(packageName, 0);
        val appName =
            packageManager.getApplicationLabel(packageInfo.applicationInfo).toString()

        val versionName = packageInfo.versionName
        binding.tvAppName.text = appName
        binding.tvAppVersion.text = versionName
        binding.rlPolicy.setOnClickListener {
            ARouterUtil.toWeb("隐私政策", Constants.PRIVACY_AGREEMENT)
        }
        binding.rlUserAgreement.setOnClickListener {
            ARouterUtil.toWeb("用户协议", Constants.USER_SERVICE)
        }
        binding.rlCheckUpdate.setOnClickListener {
            checkUpdate(true)
        }
        updateModel.updateLiveData.observe(this) {
            // The latest update result is kept on the row's tag.
            binding.rlCheckUpdate.tag = it
            // For the startup check (false) only the status label changes, and it is marked
            // selected only when a newer version exists.
            if (!it.isNeedShowUpdateDialog) {
                val tvVersionStatus = binding.tvVersionStatus
                if (it.isNeedUpdate) {
                    tvVersionStatus.text = getString(R.string.mine_find_new_version)
                    tvVersionStatus.isSelected = true
                } else {
                    tvVersionStatus.text = getString(R.string.mine_cur_is_new_ver)
                    tvVersionStatus.isSelected = false
                }
            } else {
                if (it.isNeedUpdate) {
                    ShareDataUtil.showUpdateTipDialog(this, it)
                } else {
                    ToastUtils.showToast("已是最新版本")
                }
            }
        }
        // Runs after the observer is registered so the silent result is handled.
        checkUpdate(false)
    }

    private fun checkUpdate(isNeedShowUpdate: Boolean) {
        updateModel.getUpdateConfig(isNeedShowUpdate, true)
    }
}
