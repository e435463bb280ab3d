/*
 * Shows an app-update prompt built from the AppUpdateParams in its arguments, then drives a
 * download through AppUpdateService and shows its progress as a bar and a percentage. initView
 * fills the texts and wires the buttons. The update-now button toggles on isUpdating: the first
 * tap switches the UI to progress mode and starts the download, and a second tap cancels it. A
 * forced update hides the cancel controls, makes isCancelDialog return false, and exits the app on
 * cancel. A successful download stores installFile, which the install button then hands to
 * AppUtil.install.
 */
package com.evredex.lx_mine.appupdate

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.os.bundleOf

import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseDialogFragment
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AppManager
import com.evredex.lib_common.util.AppUtil
import com.evredex.mine.databinding.DialogCheckUpdateBinding

import java.io.File

import kotlin.jvm.JvmStatic

class AppUpdateTipDialogFragment : BaseDialogFragment<DialogCheckUpdateBinding>() {

    private lateinit var extraAppUpdateParams: AppUpdateParams
    /**
     * True from the first update-now tap until that button is tapped again, so it decides whether
     * a tap starts or cancels the download.
     */
    private var isUpdating = false
    /**
     * Set by newInstance and not carried in arguments; a dialog the system recreates binds through
     * its new activity.
     */
    private lateinit var appUpdateBindData: AppUpdateBindData

    /**
     * Assigned only in onDownloadSuccess; until then a tap on the install button does nothing
     * because of the null check.
     */
    var installFile: File? = null
    private var isDismissedForShowProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.DialogNormal
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCheckUpdateBinding get() {
        return DialogCheckUpdateBinding::inflate
    }

    override fun getWidthRatio(): Float {
        return 0.8f
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun initView() {
        // The !! and the cast throw if the fragment was built without newInstance or with a
        // different value under this key.
        extraAppUpdateParams = requireArguments().getSerializable(EXTRA_APP_UPDATE_PARAMS)!! as AppUpdateParams
        if (!::appUpdateBindData.isInitialized) appUpdateBindData = AppUpdateBindData(requireActivity())
        binding.tvCancelUpdate.setFastClick(800L)
        binding.tvCancelUpdate.setFastClick(800L)
        binding.tvNewVerName.text = extraAppUpdateParams.versionName
        binding.tvUpdateContent.text = extraAppUpdateParams.updateDesc
        val isForce = extraAppUpdateParams.force
        // A forced update hides both the cancel button and its divider, so the dialog offers only
        // update-now.
        binding.tvCancelUpdate.visibility(!isForce)
        binding.viewOprLine.visibility(!isForce)
        binding.tvGoInstall.setOnClickListener {
            installFile?.let {
                AppUtil.install(requireContext(), it)
            }
        }
        binding.tvCancelUpdate.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.tvUpdateNow.setOnClickListener {
            if (isUpdating) {
                isUpdating = false
                // A forced update cannot be left without updating, so cancelling its download
                // closes the whole app instead of just the dialog.
                if (isForce) {
                    AppManager.getInstance().AppExit()
                } else {
                    AppUpdateService.stopUnbindUpdateService(appUpdateBindData)
                    dismissAllowingStateLoss()
                }
            } else {
                // 1.显示更新Progress下载进度条
                updateOprUi()
                // 2.下载AKG文件，在下载过程中更新Progress进度
                isUpdating = true
                // The listener's callbacks feed setProgress and installFile, so they assume this
                // fragment's binding is still alive when they fire.
                AppUpdateService.bindDownloading(appUpdateBindData,
                    extraAppUpdateParams,
                    object : AppUpdateService.DownloadProgressListener {
                        override fun onProgressChanged(progress: Int) {
                            setProgress(progress)
                        }

                        override fun onDownloadSuccess(file: File) {
                            installFile = file
                        }
                    })

            }
        }
    }

    private fun updateOprUi() {
        val binding = binding
        // Resets the bar and label to 0% before they appear, so no earlier value shows when the
        // download starts.
        setProgress(0)
        binding.rlUpdate.visible()
        binding.tvCancelUpdate.gone()
        binding.viewOprLine.gone()
        // The same button now reads as cancel, matching the isUpdating branch its next tap takes.
        binding.tvUpdateNow.text = getString(com.evredex.mine.R.string.mine_cancel_update)
        binding.tvUpdateNow.setTextColor(requireContext().color(R.color.color_868D9C))
    }

    fun setProgress(progress: Int) {
        binding.pbUpdate.progress = progress
        binding.tvProgress.text = "$progress%"

        // At 100 or more the buttons swap to install. An optional update is dismissed at once, so
        // only a forced update (force true, progress 100) stays open with the install button
        // visible.
        if (progress >= 100) {
            binding.tvUpdateNow.gone()
            binding.tvCancelUpdate.gone()
            binding.tvGoInstall.visible()

            if (!extraAppUpdateParams.force) {
                dismissAllowingStateLoss()
            }

        }
    }

    override fun isCancelDialog(): Boolean {
        // Returns false before initView has read the arguments, so the dialog is treated as
        // non-cancelable until the force flag is known.
        return if (::extraAppUpdateParams.isInitialized) {
            !extraAppUpdateParams.force
        } else {
            false
        }
    }

    companion object {

        const val EXTRA_APP_UPDATE_PARAMS = "extra_app_update_params"


        @JvmStatic
        fun newInstance(appUpdateBindData: AppUpdateBindData,
                        appUpdateParams: AppUpdateParams
        ) = AppUpdateTipDialogFragment().apply {
            // The params are Serializable and travel in the arguments bundle, so they survive
            // recreation; the bind data is only a field.
            arguments = bundleOf(
                EXTRA_APP_UPDATE_PARAMS to appUpdateParams
            )
            this.appUpdateBindData = appUpdateBindData
        }


    }

}
