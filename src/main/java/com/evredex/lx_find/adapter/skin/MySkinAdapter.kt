/*
 * Shows a grid of character skins, loading each skin image and overlaying a lock group on skins
 * the user has not received.
 */
package com.evredex.lx_find.adapter.skin

import androidx.constraintlayout.widget.Group
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CharacterSkinListData

class MySkinAdapter : BaseQuickAdapter<CharacterSkinListData, BaseViewHolder>(R.layout.item_my_skin) {
    override fun convert(holder: BaseViewHolder, item: CharacterSkinListData) {
        val rivSkin = holder.getView<RoundedImageView>(R.id.rivSkin)
        val gpLock = holder.getView<Group>(R.id.gpLock)
        ImageUtils.loadImage(
            context, item.skinPath, rivSkin
        )
        // The lock group is visible when isReceive is false and hidden once the skin is received.
        gpLock.visibility(!item.isReceive)
    }
}
