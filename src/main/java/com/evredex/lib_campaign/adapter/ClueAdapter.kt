/*
 * Binds each clue hint to a row that is either a locked card, showing the cost to unlock it, or an
 * open card showing the hint text. A transparent rounded background is set on the lock image when
 * that view exists in the layout. Then isLock alone decides which of the two view groups is
 * visible.
 */
package com.evredex.lib_campaign.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.bean.HintInfo
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_campaign.R

class ClueAdapter : BaseQuickAdapter<HintInfo, BaseViewHolder>(R.layout.item_clue) {
    override fun convert(holder: BaseViewHolder, item: HintInfo) {
        // getViewOrNull lets the layout omit ivLockBg without crashing.
        holder.getViewOrNull<ImageView>(R.id.ivLockBg)?.apply {
            //圆角背景
            val cornerRadius = context.dp(com.evredex.lib_common.R.dimen.dp_14)
            // The dp_14 radius goes to the first and third corner arguments and 0 goes to the
            // other two.
            background = AppUtil.getCornerDrawable(
                context.color(com.evredex.lib_common.R.color.transparent),
                cornerRadius,
                0f,
                cornerRadius,
                0f,
            )
        }
        if (item.isLock) {
            // Only the first unlock option is shown; for example, an unlockAmount of 3 is
            // displayed as "*3" next to the prop image loaded from unlockPic. A null or empty list
            // skips this block.
            item.unlockList?.firstOrNull()?.let {
                holder.setText(R.id.tvUnLockNum, "*${it.unlockAmount}")
                holder.getViewOrNull<ImageView>(R.id.ivProp)?.let { iv ->
                    ImageUtils.loadImage(iv.context, it.unlockPic, iv, com.evredex.lib_common.R.drawable.icon_bag_clue)
                }
            }
            // setGone(id, false) makes the view visible, so the lock group shows and the clue text
            // is hidden.
            holder.setGone(R.id.gpLock, false)
            holder.setGone(R.id.tvClueContent, true)
        } else {
            holder.setGone(R.id.gpLock, true)
            holder.setGone(R.id.tvClueContent, false)
            holder.setText(R.id.tvClueContent, item.hintContent)
        }
    }
}
