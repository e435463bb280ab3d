/*
 * Shows a character's extra settings inside a parent fragment: a secret toggle, a private-setting
 * hint and a delete-friend row. Its SettingModel is shared with the parent fragment. Observers on
 * that model redraw the views, and clicks call back into the model. A successful delete broadcasts
 * a friend-status event and closes the parent dialog.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.widget.CustomPopWindow
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ModifyFriendData
import com.evredex.lx_find.databinding.FragmentOtherBinding
import com.evredex.lx_find.dialog.TipDelVirtualDialog
import com.evredex.lx_find.viewmodel.SettingModel

class CharacterOtherFragment : BaseFragment<FragmentOtherBinding>() {
    private var tipDialog: TipDelVirtualDialog? = null
    /**
     * Scoped to the parent fragment, so this fragment shares the parent's model instance and its
     * data; requireParentFragment throws if the fragment is not nested.
     */
    private val settingModel by viewModels<SettingModel>({ requireParentFragment() })
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentOtherBinding =
        FragmentOtherBinding::inflate

    override fun initDataAndView() {
        settingModel.run {
            delVirtualFriendData.observe(this@CharacterOtherFragment) {
                ToastUtils.showToast("删除好友成功")
                LiveEventBusUtil.getInstance()
                    .postValue(EventCode.MODIFY_FRIEND_STATUS, ModifyFriendData(it, false))
                (parentFragment as VirtualInfoDialogFragment?)?.dismiss()
            }
            modifyPrivateData.observe(this@CharacterOtherFragment) {
                binding.ivSetSecret.isSelected = it
            }
            characterSelfInfo.observe(this@CharacterOtherFragment) {
                binding.ivSetSecret.isSelected = it.isPrivateVirtual
                binding.ctlSetPrivate.visibility(isSelfCreated)
                // The delete row appears only for characters the user did not create that are
                // already friends, meaning isNeedAddFriend is false.
                binding.flDelVirtual.visibility(!isSelfCreated && !it.isNeedAddFriend)
            }
        }

        binding.flDelVirtual.setOnClickListener {
            // The dialog is built once and reused, and the isShowing check keeps repeated taps
            // from stacking it.
            if (tipDialog == null)
                tipDialog = TipDelVirtualDialog(it.context) {
                    settingModel.removeFriend()
                }
            tipDialog?.also {
                if (!it.isShowing) {
                    it.show()
                }
            }
        }
        binding.ivSetSecret.setOnClickListener {
            // Sends the inverted current state; the icon changes only when modifyPrivateData
            // emits, not on the click itself.
            settingModel.modifyPrivate(!it.isSelected)

        }
        binding.ivSetPrivate.setOnClickListener { showTipPop() }
        binding.tvSetText.setOnClickListener { showTipPop() }
    }

    /**
     * Builds a new popup on each call, centred on ivSetPrivate and closed by an outside touch.
     */
    private fun showTipPop() {
        CustomPopWindow.PopupWindowBuilder(binding.ivSetPrivate.context)
            .enableOutsideTouchableDissmiss(true)
            .setTouchable(true)
            .setView(R.layout.pop_tip_private)
            .create()
            .showAtViewCenter(binding.ivSetPrivate)
    }
}
