/*
 * Shows the skills added to a virtual character and lets the user switch each one on or off or go
 * to the full skill list. Data comes from a SettingModel scoped to the parent fragment, so the
 * parent and this fragment share the same lists and request results. lazyLoad does the first
 * fetch, and observers on the model fill the adapter and swap between the empty group and the
 * list. An event bus message only marks the data stale, and the reload waits for the next
 * onResume.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.widget.RecycleViewDivider
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.VirtualSkillAdapter
import com.evredex.lx_find.databinding.FragmentSkillBinding
import com.evredex.lx_find.viewmodel.SettingModel

/**
 * 虚拟人物技能
 */
class CharacterSkillFragment : BaseFragment<FragmentSkillBinding>() {

    /**
     * Set by the MODIFY_SKILL_STATE event and cleared in onResume once the reload has been
     * requested.
     */
    private var isNeedRefresh = false

    /**
     * Scoped to requireParentFragment(), so this fragment must be hosted inside a parent fragment
     * to reach the shared SettingModel.
     */
    private val settingModel by viewModels<SettingModel>({ requireParentFragment() })

    private val skillAdapter by lazy { VirtualSkillAdapter() }

    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        vg: ViewGroup?,
        attachToRoot: Boolean
    ) -> FragmentSkillBinding =
        FragmentSkillBinding::inflate

    override fun initDataAndView() {
        // Skill list changed elsewhere: reload on next resume
        LiveEventBusUtil.getInstance().observerMsg<Any>(EventCode.MODIFY_SKILL_STATE, this) {
            isNeedRefresh = true
        }

        binding.rvVirtualSkill.adapter = skillAdapter
        binding.rvVirtualSkill.addItemDecoration(
            RecycleViewDivider(
                binding.rvVirtualSkill.context,
                1,
                binding.rvVirtualSkill.context.dp(com.evredex.lib_common.R.dimen.dp_8).toInt(),
                com.evredex.lib_common.R.color.transparent
            )
        )
        skillAdapter.addChildClickViewIds(R.id.ivSkillOpen)
        skillAdapter.setInternalChildClick(300) { adapter, view, position ->
            val skillData = skillAdapter.data[position]
            if (view.id == R.id.ivSkillOpen) {
                // Sends the opposite of the current state, and a null isAdded counts as false, so
                // a null row is asked to be switched on.
                settingModel.modifySkillStatus(
                    skillData.rpaServiceId,
                    skillData.characterSkillId,
                    !(skillData.isAdded ?: false)
                )
            }
        }
        binding.tvEdit.setOnClickListener {
            context?.let {
                ARouterUtil.goActivityParams(
                    it, SkillListActivity::class.java, hashMapOf(
                        Pair("character_id", characterId)
                    )
                )
            }
        }

        // A new list replaces the adapter data, then dealShow picks which view to show.
        settingModel.addedSkillList.observe(this) {
            skillAdapter.setList(it)
            dealShow()
        }

        settingModel.modifySkillStatus.observe(this) {
            skillAdapter.modifyStatus(it)
        }

        // Edit button and per-row self-created state follow isSelfCreated from the character info.
        settingModel.characterSelfInfo.observe(this) {
            binding.tvEdit.visibility(it.isSelfCreated)
            skillAdapter.refreshSelfCreate(it.isSelfCreated)
        }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        loadData()
    }

    private fun loadData() {
        settingModel.getAddedSkillList(characterId)
    }

    /**
     * An empty list shows gpSkill and hides the RecyclerView, and any other list does the reverse.
     */
    private fun dealShow() {
        if (skillAdapter.data.isEmpty()) {
            binding.gpSkill.visible()
            binding.rvVirtualSkill.gone()
        } else {
            binding.gpSkill.gone()
            binding.rvVirtualSkill.visible()
        }
    }

    /**
     * Reloads at most once per batch of events, however many arrived while the fragment was away.
     */
    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            loadData()
            isNeedRefresh = false
        }
    }

    /**
     * Null when there is no parent fragment, and then the reload and the edit screen both get a
     * null id.
     */
    private val characterId: Int?
        get() = (parentFragment as VirtualInfoDialogFragment?)?.mCharacterId
}
