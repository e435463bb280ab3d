/*
 * Shows story role avatars in a list where the row at selectPos gets a selection frame. A second,
 * check-style icon appears on that row only after isCanSelectRole is turned off. The full bind
 * loads the avatar. The payload bind only redraws the selection state, which keeps selection
 * changes cheap.
 */
package com.evredex.lib_campaign.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_chat.data.RoleList
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_campaign.R

/**
 * selectPos is compared with the holder's absolute adapter position, so it must be an adapter
 * index, not a role id.
 */
class SelectRoleAdapter(var selectPos: Int) : BaseQuickAdapter<RoleList, BaseViewHolder>(R.layout.item_select_role) {
    var isCanSelectRole: Boolean = true

    /**
     * A partial refresh skips reloading the avatar and only recomputes the frame and icon from
     * selectPos and isCanSelectRole.
     */
    override fun convert(holder: BaseViewHolder, item: RoleList, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        updateSelected(holder)
    }

    override fun convert(holder: BaseViewHolder, item: RoleList) {
        val rivHead = holder.getView<RoundedImageView>(R.id.rivHead)
        ImageUtils.loadImage(context, item.storyRoleHead, rivHead, R.drawable.empty_select_role)
        updateSelected(holder)
    }

    private fun updateSelected(holder: BaseViewHolder) {
        val selectView = holder.getView<View>(R.id.selectFrame)
        val iconSelect = holder.getView<ImageView>(R.id.iconSelected)
        val isSelected = holder.absoluteAdapterPosition == selectPos
        selectView.visibility(isSelected)
        // While selection is still allowed, the selected row shows only the frame; once
        // isCanSelectRole is false, it also shows iconSelected.
        if (isSelected && !isCanSelectRole) {
            iconSelect.visibility(true)
        } else {
            iconSelect.visibility(false)
        }
    }
}
