/*
 * Entry screen that gates startup on privacy consent. If the flag is not stored, a PrivacyDialog
 * asks the user to agree. Disagreeing opens a second dialog that either exits the process or
 * agrees anyway. Agreeing runs AiApp's deferred init and saves the flag. The screen then preloads
 * the recommend list and opens MainActivity once ARouter's background init is done, either
 * directly when isInited is already true or later through initRouterOver.
 */
package com.evredex.saga.ui

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_find.recorder.PreLoadManager
import com.evredex.lx_login.widget.PrivacyDialog
import com.evredex.saga.R
import com.evredex.saga.app.AiApp
import com.evredex.saga.databinding.ActivitySplashBinding
import kotlinx.coroutines.launch
import kotlin.system.exitProcess

class SplashActivity : BaseActivity<ActivitySplashBinding>() {


    /**
     * Kept so the callbacks can dismiss it and onDestroy can close it if it is still showing.
     */
    private var privacyDialog: PrivacyDialog? = null

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySplashBinding = ActivitySplashBinding::inflate

    /**
     * Left empty; all startup work begins in init.
     */
    override fun initDataAndView(savedInstanceState: Bundle?) {

    }

    override fun init() {
        showWarmTip()
    }

    private fun showWarmTip() {
        if (!KVUtil.getBoolean("is_agree_privacy", false)) {
            // Shown only until consent is saved; once saved, later launches go straight to
            // getLoginStatus.
            privacyDialog = PrivacyDialog(this,
                agreedClickCallback = {
                    privacyDialog?.dismiss()
                    agreePrivacy()
                },
                disagreedClickCallback = {
                    privacyDialog?.dismiss()
                    DialogUtil.showCommonTipDialog(this,
                        getString(R.string.warm_tip),
                        getString(R.string.content_no_agree_privacy),
                        positiveText = getString(R.string.exit_app),
                        negativeText = getString(R.string.content_agree_use),
                        positiveListener = { dialog, _ ->
                            dialog.dismiss()
                            //点击退出，直接结束进程
                            exitProcess(0)
                        },
                        negativeListener = { dialog, _ ->
                            dialog.dismiss()
                            agreePrivacy()
                        }
                    ).setOnKeyListener { _, keyCode, _ ->
                        getCodeValue(keyCode)
                    }
                }
            )
            // The back key returns true and is consumed, so back cannot cancel this dialog or the
            // tip dialog; other keys pass through.
            privacyDialog?.setOnKeyListener { _, keyCode, _ ->
                getCodeValue(keyCode)
            }
            privacyDialog?.show()
        } else {
            getLoginStatus()
        }
    }

    // 同意隐私政策
    private fun agreePrivacy() {
        // The deferred SDKs start before the flag is saved. Once saved, later launches run this
        // init from AiApp.onCreate and skip the dialog.
        AiApp.instance.doInitAfterPrivacy()
        KVUtil.put("is_agree_privacy", true)
        getLoginStatus()
    }

    /**
     * 预加载推荐列表，完成后跳转页面
     */
    private fun getLoginStatus() {
        // The loading dialog stays up until onDestroy, which follows the finish call in
        // goNextPage.
        showLoadingDialog()

        // Navigation follows the recommend list load, whether or not that load succeeds.
        lifecycleScope.launch {
            PreLoadManager.loadRecommendList()
            val app = AiApp.instance
            // The callback is registered before the check, so init finishing at any point is
            // covered. If init has already finished, the stored callback is never invoked, and the
            // direct call below handles navigation.
            app.initRouterOver = { goNextPage() }
            if (app.isInited) {
                goNextPage()
            }
        }
    }


    /**
     * 开始跳转页面
     */
    internal fun goNextPage() {
        ARouterUtil.goActivityNoAuth("/app/ui/MainActivity")
        //销毁当前页面
        binding.root.postDelayed({
            finish()
        }, 300)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the privacy dialog if it is still showing, then drops the reference.
        if (privacyDialog != null && privacyDialog!!.isShowing) {
            privacyDialog!!.dismiss()
        }
        privacyDialog = null
        dismissLoadingDialog()
    }

    /**
     * 返回键事件
     *
     * @param keyCode
     */
    private fun getCodeValue(keyCode: Int): Boolean {
        // Only KEYCODE_BACK yields true, meaning the dialog consumed the key.
        return keyCode == KeyEvent.KEYCODE_BACK
    }

}
