/*
 * Shows the skills of one character and lets the user turn each one on or off. The character id
 * comes from the intent, and init asks SettingModel for the list. initDataAndView feeds the
 * model's LiveData into SkillAdapter: the full list through setList, and single status changes
 * through modifyStatus. Taps on a row's toggle call addSkill or removeSkill on the model, then
 * post a MODIFY_SKILL_STATE event.
 */
package com.evredex.lx_find.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.EventMessage
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.widget.RecycleViewDivider
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.SkillAdapter
import com.evredex.lx_find.databinding.ActivityEditSkillBinding
import com.evredex.lx_find.viewmodel.SettingModel

class SkillListActivity : BaseVMActivity<SettingModel, ActivityEditSkillBinding>() {
    /**
     * Stays 0 if the intent has no "character_id" extra; getSkillList and addSkill use it,
     * removeSkill does not.
     */
    private var mCharacterId = 0
    private val adapter: SkillAdapter by lazy { SkillAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityEditSkillBinding {
        return ActivityEditSkillBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_edit_skill))
        //获取角色id
        mCharacterId = intent.getIntExtra("character_id", 0)
        //加载数据
        mViewModel.getSkillList(mCharacterId)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.skillListData.observe(this) {
            adapter.setList(it)
        }
        mViewModel.modifySkillStatus.observe(this) {
            adapter.modifyStatus(it)
        }
        adapter.apply {
            addChildClickViewIds(R.id.ivSkillOpen)
            setInternalChildClick(300L) { _, view, position ->
                val bean = data[position]
                // The event below is posted on every child click, right after the add or remove
                // call, without waiting for modifySkillStatus to report a result.
                if (view.id == R.id.ivSkillOpen) {
                    // A null isAdded counts as not added, so that row's tap calls addSkill.
                    val status = bean.isAdded ?: false
                    if (!status) {
                        //添加
                        mViewModel.addSkill(mCharacterId, bean.rpaServiceId)
                    } else {
                        // Removal is keyed by the service id and characterSkillId, not by
                        // mCharacterId.
                        mViewModel.removeSkill(bean.rpaServiceId, bean.characterSkillId)
                    }
                }
                //刷新技能列表
                LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_SKILL_STATE, EventMessage(true))
            }
        }
        binding.rvEditSkill.adapter = adapter
        // Gaps of dp_12 in a transparent colour separate the rows.
        binding.rvEditSkill.addItemDecoration(
            RecycleViewDivider(
                this,
                1,
                dp(com.evredex.lib_common.R.dimen.dp_12).toInt(),
                color(com.evredex.lib_common.R.color.transparent)
            )
        )
    }
}
