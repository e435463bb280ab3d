/*
 * Binds each MineCreateVirtualInfo into an item_created_ai row, showing its head image, name and
 * hot count followed by a friends label.
 */
package com.evredex.lx_mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_mine.data.MineCreateVirtualInfo
import com.evredex.mine.R

class CreateVirtualAdapter :
    BaseQuickAdapter<MineCreateVirtualInfo, BaseViewHolder>(R.layout.item_created_ai) {
    override fun convert(holder: BaseViewHolder, item: MineCreateVirtualInfo) {
        // A null characterHead is passed as an empty string; the placeholder is the male default
        // head when AppUtil.isMale(item.sex) is true, otherwise the female one.
        ImageUtils.loadImage(context, item.characterHead ?: "", holder.getView<RoundedImageView>(R.id.rivVirtual),
            placeHolder = if (AppUtil.isMale(item.sex)) com.evredex.lib_common.R.drawable.default_head_male
            else com.evredex.lib_common.R.drawable.default_head_female)
        holder.setText(R.id.tvVirtualName, item.characterName)
        holder.setText(R.id.tvFriendNum, "${item.hot} 好友")
    }
}
