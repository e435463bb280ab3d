/*
 * Binds each ActivityData to an activity list row: it loads the share picture into the rounded
 * image, hides the new tag unless the item is flagged new, and shows the end group only when
 * isOver() returns true.
 */
package com.evredex.lx_mine.adapter

import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_mine.data.ActivityData
import com.evredex.mine.R

class ActAdapter :
    BaseQuickAdapter<ActivityData, BaseViewHolder>(R.layout.item_activity_page) {
    override fun convert(holder: BaseViewHolder, item: ActivityData) {
        holder.getViewOrNull<RoundedImageView>(R.id.rivAct)?.apply {
            ImageUtils.loadImage(context, item.sharePicUrl, this)
        }
        holder.setGone(R.id.ivNewTag, !item.new)
        // Both branches set visibility explicitly because a recycled holder would otherwise keep
        // the previous row's state.
        holder.getViewOrNull<Group>(R.id.gpEnd)?.apply {
            if (item.isOver()) visible()
            else gone()
        }
    }
}
