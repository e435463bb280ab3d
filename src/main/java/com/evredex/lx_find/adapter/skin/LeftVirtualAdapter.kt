/*
 * Lists selectable character heads, marking the chosen one with a select indicator and showing a
 * level badge when the item has one. updateSelectPos changes the chosen index and sends a payload
 * to every row, so only the marker is refreshed and head images are not reloaded.
 */
package com.evredex.lx_find.adapter.skin

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.SkinVirtualData
import com.evredex.lx_find.contants.InteractConstants

class LeftVirtualAdapter : BaseQuickAdapter<SkinVirtualData, BaseViewHolder>(R.layout.item_my_skin_head) {

    private val UPDATE_SELECT_HEAD = "update_select_head"
    /**
     * Index of the selected row; it starts at 0, so the first head is marked until updateSelectPos
     * is called.
     */
    private var mSelectPos = 0
    fun updateSelectPos(pos: Int) {
        mSelectPos = pos
        // Every row is notified, not just the old and new positions, because each row must recheck
        // itself against mSelectPos.
        notifyItemRangeChanged(0, data.size, PayLoadBean(UPDATE_SELECT_HEAD, true))
    }

    override fun convert(holder: BaseViewHolder, item: SkinVirtualData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val payLoadBean = payloads.firstOrNull()
            // Other payload types fall through and do nothing here.
            if (payLoadBean is PayLoadBean && payLoadBean.notifyType == UPDATE_SELECT_HEAD) {
                updateSelectHead(holder)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: SkinVirtualData) {
        val rivHead = holder.getView<RoundedImageView>(R.id.rivHead)
        val ivMySkinLevel = holder.getView<ImageView>(R.id.ivMySkinLevel)
        updateSelectHead(holder)
        AppUtil.loadHead(item.characterHead, item.sex, rivHead)
        if (item.isHaveLevel()) {
            ivMySkinLevel.visible()
            val level = item.level
            ImageUtils.loadImage(
                context,
                when (level) {
                    1 -> InteractConstants.HEAD_LEVEL_N
                    2 -> InteractConstants.HEAD_LEVEL_R
                    3 -> InteractConstants.HEAD_LEVEL_SR
                    4 -> InteractConstants.HEAD_LEVEL_SSR
                    5 -> InteractConstants.HEAD_LEVEL_UR
                    else -> ""
                },
                ivMySkinLevel
            )
        } else {
            ivMySkinLevel.gone()
        }
    }

    private fun updateSelectHead(holder: BaseViewHolder) {
        // A row is marked only when its current adapter position equals mSelectPos exactly.
        holder.setVisible(R.id.ivSelectHead, holder.absoluteAdapterPosition == mSelectPos)
    }

}
