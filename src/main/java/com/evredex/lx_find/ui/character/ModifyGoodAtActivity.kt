/*
 * Edits a character's good-at text by prefilling it from the GOOD_AT_CONTENT extra and sending the
 * trimmed text to SettingModel on confirm. A true result broadcasts MODIFY_GOOD_AT and closes,
 * while blank input is stopped with a toast before any request.
 */
package com.evredex.lx_find.ui.character

import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivityBeGoodAtBinding
import com.evredex.lx_find.viewmodel.SettingModel

class ModifyGoodAtActivity : BaseVMActivity<SettingModel, ActivityBeGoodAtBinding>() {

    private var mCharacterId = 0
    private var mSpecialStr = ""

    companion object {
        /**
         * Intent extra key callers use to pass in the current text.
         */
        const val GOOD_AT_CONTENT = "good_at_content"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityBeGoodAtBinding {
        return ActivityBeGoodAtBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_good_at_me_title))
        mCharacterId = intent.getIntExtra("character_id", 0)
        mSpecialStr = intent.getStringExtra(GOOD_AT_CONTENT) ?: ""
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.btnSureSetting.setOnClickListener {
            // Whitespace-only input counts as empty, so "   " never reaches modifySpecial.
            if (binding.cetGoodAt.trimText().isNullOrBlank()){
                ToastUtils.showToast("你还未输入任何内容")
            }else{
                mViewModel.modifySpecial(mCharacterId, binding.cetGoodAt.trimText())
            }
        }
        mViewModel.modifyCharacterInfoResult.observe(this) {
            // A false result keeps the screen open for another try.
            if (it) {
                LiveEventBusUtil.getInstance().postValue(
                    EventCode.MODIFY_GOOD_AT, true
                )
                finishWithAnim()
            }
        }
        // Prefilled after listeners are set; the saved text is shown untrimmed.
        binding.cetGoodAt.setText(mSpecialStr)
    }

    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }
}
