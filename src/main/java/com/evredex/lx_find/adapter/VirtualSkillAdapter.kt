/*
 * Binds VirtualSkill rows in a quick-adapter list and updates single views in place through
 * payload refreshes. refreshSelfCreate and modifyStatus send a PayLoadBean tagged with one of two
 * private keys. The payload convert overload reads that key and redraws only the affected views,
 * while the full convert runs on normal binds. The isSelfCreated flag is read by updateControl in
 * both paths, so it is set before the refresh is sent.
 */
package com.evredex.lx_find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ModifySkillState
import com.evredex.lx_find.bean.VirtualSkill

class VirtualSkillAdapter : BaseQuickAdapter<VirtualSkill, BaseViewHolder>(R.layout.item_virtual_skill) {
    private val MODIFY_SKILL_STATE = "modify_state"
    private val SHOW_OPEN_CLOSE = "show_open_close"

    private var isSelfCreated = false


    fun refreshSelfCreate(isSelfCreate: Boolean) {
        isSelfCreated = isSelfCreate
        // Every row is refreshed because flState visibility depends on the adapter-wide flag, not
        // on any row's data.
        notifyItemRangeChanged(0,data.size,PayLoadBean(SHOW_OPEN_CLOSE,true))
    }

    fun modifyStatus(modifySkillState: ModifySkillState) {
        val rpaServerId = modifySkillState.rpaServerId
        // -1 means no match; the first row whose rpaServiceId equals rpaServerId wins, and later
        // duplicates are not updated.
        var targetPos = -1
        for ((pos, skill) in data.withIndex()) {
            if (skill.rpaServiceId == rpaServerId){
                targetPos = pos
                break
            }
        }
        // When no row matches, nothing is notified.
        if (targetPos >= 0) {
            notifyItemChanged(targetPos,PayLoadBean(MODIFY_SKILL_STATE,modifySkillState))
        }
    }

    override fun convert(holder: BaseViewHolder, item: VirtualSkill) {
        holder.setText(R.id.tvSkillName,item.serviceName)
        holder.setText(R.id.tvSkillCategory,item.brandCategoryName)
        holder.setText(R.id.tvSkillDes,item.description)
        holder.setText(R.id.tvSkillClient,item.brandName)
        holder.getView<ImageView>(R.id.ivSkillOpen).isSelected = item.isOpened
        updateControl(holder)


    }

    override fun convert(holder: BaseViewHolder, item: VirtualSkill, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is inspected; a null or unrecognised notifyType falls through
            // the when and leaves the row as it is.
            val payLoadBean = payloads[0] as? PayLoadBean
            when(payLoadBean?.notifyType) {
                MODIFY_SKILL_STATE -> {
                    val modifySkillState = payLoadBean?.data as ModifySkillState?
                    if (modifySkillState != null) {
                        holder.getView<ImageView>(R.id.ivSkillOpen).isSelected = modifySkillState.isAdded
                        // Also stores the new state on the item, not only on the view.
                        item?.isAdded = modifySkillState.isAdded
                    }
                }
                SHOW_OPEN_CLOSE -> {
                    updateControl(holder)
                }
            }


        }
    }

    private fun updateControl(holder: BaseViewHolder) {
        // flState shows only when the list is self-created; setGone(true) hides it.
        holder.setGone(R.id.flState,!isSelfCreated)
    }
}
