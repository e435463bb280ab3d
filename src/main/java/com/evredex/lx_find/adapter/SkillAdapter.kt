/*
 * Shows each skill's name, category, description and brand, with the selected state of the open
 * icon marking whether the skill is added; a null isAdded counts as not added. modifyStatus finds
 * the row by rpa service id and sends a partial refresh that carries a ModifySkillState. The
 * payload convert then writes the new state into both the view and the item, so a later full bind
 * draws the same state.
 */
package com.evredex.lx_find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ModifySkillState
import com.evredex.lx_find.bean.VirtualSkill

class SkillAdapter :
    BaseQuickAdapter<VirtualSkill, BaseViewHolder>(R.layout.item_edit_skill) {

    private val MODIFY_SKILL_STATE = "modify_state"


    override fun convert(holder: BaseViewHolder, item: VirtualSkill) {
        holder.setText(R.id.tvSkillName, item.serviceName)
        holder.setText(R.id.tvSkillCategory, item.brandCategoryName)
        holder.setText(R.id.tvSkillDes, item.description)
        holder.setText(R.id.tvSkillClient, item.brandName)
        val skillImg = holder.getView<ImageView>(R.id.ivSkillOpen)
        //绑定技能状态
        skillImg.isSelected = item.isAdded ?: false
    }

    override fun convert(
        holder: BaseViewHolder,
        item: VirtualSkill,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val payData = payloads[0]
            if (payData is PayLoadBean) {
                // Any PayLoadBean here must carry a ModifySkillState: null data skips the update,
                // and data of another type would throw a cast exception.
                val data = payData.data as ModifySkillState?
                if (data != null) {
                    // Adding stores the returned skillId on the item, and removing clears it to
                    // null.
                    if (data.isAdded) {
                        item.characterSkillId = data.skillId
                    } else {
                        item.characterSkillId = null
                    }
                    holder.getView<ImageView>(R.id.ivSkillOpen).isSelected = data.isAdded
                    item.isAdded = data.isAdded
                }
            }
        }
    }

    fun modifyStatus(modifySkillState: ModifySkillState) {
        val rpaId = modifySkillState.rpaServerId
        // Only the first row with a matching rpaServiceId is refreshed; when nothing matches,
        // indexOfFirst gives -1 and nothing happens.
        val i = data.indexOfFirst {
            it.rpaServiceId == rpaId
        }
        if (i >= 0) {
            notifyItemChanged(i, PayLoadBean(MODIFY_SKILL_STATE, modifySkillState))
        }
    }
}
