/*
 * Shows a full-height advert image dialog built from the AdvertData given to newInstance,
 * reporting a show event when the view is set up and a click event when the image is tapped.
 * Tapping the image hands the advert's function type, parsed link and name to
 * ARouterUtil.goAdvert. Either the image or the close button dismisses the dialog.
 */
package com.evredex.lx_mine.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_common.base.BaseDialogFragment
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_mine.data.AdvertData
import com.evredex.mine.databinding.DialogAdvertBinding

class AdvertDialog : BaseDialogFragment<DialogAdvertBinding>() {

    /**
     * Set only by newInstance; when it is null no image is loaded and a tap on the image just
     * dismisses the dialog.
     */
    private var mAdvertData: AdvertData? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogAdvertBinding =
        DialogAdvertBinding::inflate

    companion object {
        fun newInstance(advertData: AdvertData): AdvertDialog {
            val dialog = AdvertDialog()
            dialog.mAdvertData = advertData
            return dialog
        }
    }

    override fun isFullHeight() = true

    override fun isCancelDialog() = false

    override fun initView() {
        super.initView()
        BuryReport.reportCommonData(context, "dominateShow", "")
        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val advertData = mAdvertData
        advertData?.let {
            val advertImg = advertData.advertImg
            ImageUtils.loadImage(requireContext(), advertImg, binding.ivAdvert)
        }
        binding.ivAdvert.setOnClickListener {
            val advertData = mAdvertData
            if (advertData != null) {
                BuryReport.reportClickData(context, "dominateClick", "")
                val functionType = advertData.functionType
                // A numeric link doubles as the target id: "42" gives 42, while a URL or blank
                // string gives 0, and the raw string is still passed on as linkAddress.
                val functionObj = advertData.linkAddress.toIntOrNull() ?: 0
                val linkAddress = advertData.linkAddress
                val advertName = advertData.advertName
                ARouterUtil.goAdvert(functionType, functionObj, linkAddress, advertName ?: "")
            }
            dismissAllowingStateLoss()
        }
    }
}
