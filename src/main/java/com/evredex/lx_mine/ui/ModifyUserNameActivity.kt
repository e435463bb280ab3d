/*
 * Edits the user's nickname. The field is prefilled from the cached member info, and a save tap
 * checks a minimum length counted by ModifyInputFilter before sending the name to
 * MineViewModel.checkNameText. A false checkUserNameResult clears the field with a toast. A true
 * nameChangeData success updates the cached nickname through the auth service, posts
 * CHANGE_NICK_NAME on the event bus and closes the page. A parameter error from the server marks
 * the field as in error until the text changes again.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.network.BaseStateObserver
import com.evredex.lib_common.util.CommonWatcher
import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.filter.ModifyInputFilter
import com.evredex.lx_mine.viewmodel.MineViewModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityModifyUserNameBinding

/**
 * <pre>
 *     desc   : 修改昵称页
 * </pre>
 */
class ModifyUserNameActivity : BaseVMActivity<MineViewModel, ActivityModifyUserNameBinding>() {


    private lateinit var modifyInputFilter: ModifyInputFilter

    private val MIN_NAME_LENGTH = 4

    companion object {
        /** 跳转到修改昵称页面
         * @param context Context
         */
        @JvmStatic
        fun goModifyUserNameActivity(context: Context) {
            context.startActivity(Intent(context, ModifyUserNameActivity::class.java))
        }
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityModifyUserNameBinding {
        return ActivityModifyUserNameBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_modify_nick))
        val etNewName = binding.etNewName
        // The filter takes the field and a limit of 30, which matches the maximum noted at the
        // save check.
        modifyInputFilter = ModifyInputFilter(etNewName, 30)
        ServiceFactory.instance.getService().getMemberInfo()?.let {
            // A blank nickName falls back to passportName. The text is set before the filter is
            // attached at the next step, so the prefilled name does not pass through the filter.
            etNewName.setText(it.nickName.ifBlank {
                it.passportName
            })
        }
        etNewName.filters = arrayOf(modifyInputFilter)

        // Any edit clears the error marking that a parameter error set.
        etNewName.addTextChangedListener(
            CommonWatcher(
                onAfterChange = {
                    dealTipStatus(false)
                }
            )
        )
        binding.btnSaveName.setOnClickListener {
            val trim = binding.etNewName.text.toString().trim()

            //  输入长度最小为 MIN_NAME_LENGTH 个字符，最大为 30 个字符
            if (modifyInputFilter.getCharacterCount(trim) < MIN_NAME_LENGTH) {
                ToastUtils.showToast("请输入至少${MIN_NAME_LENGTH}个字符")
                return@setOnClickListener
            }

            mViewModel.checkNameText(trim)
        }

        mViewModel.checkUserNameResult.observe(this) {
            if (!it) {
                ToastUtils.showToast("输入违规,请重新输入")
                binding.etNewName.setText("")
            }
        }

        mViewModel.nameChangeData.observe(this, object : BaseStateObserver<Boolean>() {
            override fun getRespDataSuccess(it: Boolean) {
                if (it) {
                    ServiceFactory.instance.getService()
                        .changeNewNickName(mViewModel.newName)
                    ToastUtils.showToast("修改成功")
                    LiveEventBusUtil.getInstance().postValue(EventCode.CHANGE_NICK_NAME, true)
                    finish()
                }
            }

            override fun getRespDataError(code: Int, msg: String) {
                // Only HTTP_PARAMS_ERROR is handled here; other codes leave the page unchanged.
                when (code) {
                    Constants.HTTP_PARAMS_ERROR -> {
                        dealTipStatus(true)
                    }
                }
            }

            override fun getRespDataEnd() {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * Keeps the tip text and the input in the same selected state: true marks an error and false
     * clears it.
     */
    private fun dealTipStatus(isNeedTip: Boolean) {
        binding.tvTipErrorNick.isSelected = isNeedTip
        binding.etNewName.isSelected = isNeedTip
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }
}
