/*
 * Shows the clues tied to one role in a list, with an empty state when there are none. The factory
 * stores the role name and the unlock callback, setHintData stores clues ahead of showing, and
 * initView wires the list and renders them; updateHintInfo replaces the clues and redraws. Tapping
 * a locked clue hands its first unlock option back through the callback.
 */
package com.evredex.lib_campaign.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_campaign.adapter.ClueAdapter
import com.evredex.lib_campaign.bean.HintInfo
import com.evredex.lib_chat.data.PropUnlockInfo
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseDialogFragment
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lx_campaign.databinding.DialogClueBinding
import kotlin.jvm.JvmStatic

/**
 * 线索详情
 */
class ClueDialog : BaseDialogFragment<DialogClueBinding>() {

    // 线索信息
    private var hintList: List<HintInfo>? = null

    // 线索对应角色
    private var roleName: String? = null

    /**
     * Receives the first entry of the tapped clue's unlockList, or null when that list is null or
     * empty.
     */
    private var unLockClue: ((PropUnlockInfo?) -> Unit)? = null

    private val clueAdapter: ClueAdapter by lazy {
        ClueAdapter()
    }

    override val bindingInflater: (LayoutInflater, parent: ViewGroup?, Boolean) -> DialogClueBinding =
        DialogClueBinding::inflate

    companion object {

        @JvmStatic
        fun newClueDialog(
            roleName: String?,
            unLockClue: ((PropUnlockInfo?) -> Unit)
        ): ClueDialog {
            val dialog = ClueDialog()
            dialog.unLockClue = unLockClue
            dialog.roleName = roleName
            return dialog
        }
    }

    /**
     * 设置线索
     */
    fun setHintData(hintList: List<HintInfo>?) {
        this.hintList = hintList
    }

    /**
     * 更新线索
     */
    fun updateHintInfo(hintList: List<HintInfo>?) {
        // Unlike setHintData this redraws through binding at once, so it relies on the view from
        // initView already existing.
        this.hintList = hintList
        updateContent()
    }

    override fun isCancelDialog(): Boolean = true

    override fun initView() {
        MobClickManager.showEvent(context,"script_chatshow_clueshow")
        // With no role name the label keeps its layout text; otherwise e.g. "Role" shows as
        // "Role相关".
        roleName?.apply {
            binding.tvClueInfo.text = "$this" + "相关"
        }
        binding.ivCloseClue.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.rvClue.addVerticalDecoration(height =  R.dimen.dp_12, color = R.color.transparent)
        binding.rvClue.adapter = clueAdapter
        // Taps on unlocked clues do nothing.
        clueAdapter.setInternalItemDataClick(800L) { data, _, _ ->
            if (data.isLock) {
                MobClickManager.clickEvent(context,"script_chatshow_clueshow-unlockclick")
                unLockClue?.invoke(data.unlockList?.firstOrNull())
            }
        }
        updateContent()
    }

    /**
     * A null or empty list shows the empty state and leaves the adapter's previous items in place.
     */
    private fun updateContent() {
        if (hintList.isNullOrEmpty()) {
            binding.lvClue.showEmpty()
        } else {
            binding.lvClue.showContent()
            clueAdapter.setList(hintList)
            clueAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {

    }
}
