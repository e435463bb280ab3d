/*
 * Shows a character's knowledge summary and knowledge list, backed by a SettingModel shared with
 * the parent fragment. initDataAndView registers event-bus listeners, click handlers and LiveData
 * observers; lazyLoad then asks the model for the list, and the observers push each result into
 * the adapter and switch between the list and the empty-state text. An ADD_NEW_KNOWLEDGE event
 * only marks the list stale, and onResume reloads it once. Summary edits arrive as an event and go
 * straight into the model and the text view without a reload.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.VirtualKnowledgeAdapter
import com.evredex.lx_find.databinding.FragmentKnowledgeBaseBinding
import com.evredex.lx_find.ui.character.AddKnowledgeActivity
import com.evredex.lx_find.ui.character.ModifyKnowledgeSummaryActivity
import com.evredex.lx_find.viewmodel.SettingModel

class CharacterKnowledgeFragment : BaseFragment<FragmentKnowledgeBaseBinding>() {
    private val knowledgeAdapter by lazy { VirtualKnowledgeAdapter() }
    /**
     * The parent fragment owns this ViewModel, so sibling fragments under the same parent share
     * one SettingModel instance.
     */
    private val settingModel: SettingModel by viewModels({ requireParentFragment() })

    /**
     * Set by the add-knowledge event and cleared in onResume after reloading, so several events
     * before resuming cause a single reload.
     */
    private var isNeedRefresh = false
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentKnowledgeBaseBinding {
        return FragmentKnowledgeBaseBinding::inflate
    }

    override fun initDataAndView() {
        // Only flags the list as stale; the fetch waits for onResume, when this screen is shown
        // again.
        LiveEventBusUtil.getInstance().observerMsg(EventCode.ADD_NEW_KNOWLEDGE, this) { _: Boolean ->
            isNeedRefresh = true
        }

        // Writing the summary into the model means a later tap on the edit button passes the
        // updated text, not the one from the last load.
        LiveEventBusUtil.getInstance().observerMsg(EventCode.MODIFY_KNOWLEDGE_SUMMARY, this) { it: String ->
            settingModel.modifySummary(it)
            dealShowSummary(it)
        }
        binding.run {
            tvOverViewEdit.setOnClickListener {
                ARouterUtil.goActivityParams(
                    it.context,
                    ModifyKnowledgeSummaryActivity::class.java,
                    hashMapOf(
                        "character_id" to settingModel.getCharacterId(),
                        "knowledge_summary" to settingModel.getSummary()
                    )
                )
            }
            tvNew.setOnClickListener {
                ARouterUtil.goActivityParams(
                    it.context,
                    AddKnowledgeActivity::class.java,
                    hashMapOf(
                        "character_id" to settingModel.getCharacterId()
                    )
                )
            }
            rvVirtualKnowledge.setHasFixedSize(true)
            rvVirtualKnowledge.setAdapter(knowledgeAdapter)
            rvVirtualKnowledge.itemAnimator = null
            rvVirtualKnowledge.addVerticalDecoration(
                com.evredex.lib_common.R.dimen.dp_12,
                com.evredex.lib_common.R.color.transparent
            )
            knowledgeAdapter.addChildClickViewIds(R.id.tvDel)
            knowledgeAdapter.setInternalChildClick(500L) { _, view, position ->
                val item = knowledgeAdapter.data[position]
                when (view.id) {
                    R.id.tvDel -> {
                        // Only sends the delete request by segment id; the row leaves the adapter
                        // when delKnowledgeResult emits.
                        settingModel.deleteKnowledge(item.knowledgeSegmentId)
                    }

                    else -> {}
                }
            }
            settingModel.run {
                knowledgeList.observe(this@CharacterKnowledgeFragment) {
                    knowledgeAdapter.setList(it)
                    dealShow()
                }

                delKnowledgeResult.observe(this@CharacterKnowledgeFragment) {
                    // Removes the deleted item reported by the model, then re-checks the empty
                    // state; the layout and invalidate calls force the list to redraw after the
                    // removal.
                    knowledgeAdapter.removeKnowledge(it)
                    dealShow()
                    binding.rvVirtualKnowledge.requestLayout()
                    binding.rvVirtualKnowledge.invalidate()
                }

                characterSelfInfo.observe(this@CharacterKnowledgeFragment) {
                    // The add button, the edit button and the knowledge container are visible only
                    // when isSelfCreated is true.
                    binding.tvNew.visibility(it.isSelfCreated)
                    binding.tvOverViewEdit.visibility(it.isSelfCreated)
                    binding.ctlKnowledge.visibility(it.isSelfCreated)
                    dealShowSummary(it.knowledgeSummary)
                }
            }
        }
    }

    override fun lazyLoad() {
        loadData()
    }

    private fun loadData() {
        settingModel.getKnowledgeList()
    }

    private fun dealShowSummary(summary: String?) {
        // A null, empty or whitespace-only summary, such as "  ", shows the interact_no_content
        // placeholder instead.
        binding.tvOverViewShow.text =
            if (summary.isNullOrBlank()) getString(R.string.interact_no_content) else summary
    }

    private fun dealShow() {
        // Called after every list load and every deletion, so removing the last item switches to
        // the no-content text.
        if (knowledgeAdapter.data.isEmpty()) {
            binding.tvNoContentShow.visible()
            binding.rvVirtualKnowledge.gone()
        } else {
            binding.tvNoContentShow.gone()
            binding.rvVirtualKnowledge.visible()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isNeedRefresh) {
            loadData()
            // Cleared after the reload request so later resumes do not fetch again until a new add
            // event arrives.
            isNeedRefresh = false
        }
    }

}
