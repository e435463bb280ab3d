/*
 * Lists StoryData items as a cover image with a name, with each item sized to a third of the
 * usable screen width. The width is computed once, when the adapter attaches to a RecyclerView,
 * and stored in itemWidth. convert then applies it to every bound item.
 */
package com.evredex.lx_find.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.ext.displayWidth
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.StoryData

class VirtualStoryAdapter :
    BaseQuickAdapter<StoryData, BaseViewHolder>(R.layout.item_virtual_story) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Example: on a 1080 px screen with the dimens at 48, 36 and 24 px, the width is (1080 −
        // 96 − 72 − 72) / 3 = 280 px.
        val screenWidth = context.displayWidth()
        val marginStart = context.dp(com.evredex.lib_common.R.dimen.dp_16)
        val padding = context.dp(com.evredex.lib_common.R.dimen.dp_12)
        val margin = context.dp(com.evredex.lib_common.R.dimen.dp_8)
        // three items per row
        itemWidth = ((screenWidth - 2 * marginStart - 2 * padding - 3 * margin) / 3f).toInt()
    }

    private var itemWidth: Int = 0

    override fun convert(holder: BaseViewHolder, item: StoryData) {
        // Before the adapter attaches, itemWidth is 0, so the layout's own width stays in place; a
        // non-positive result also keeps it.
        if (itemWidth > 0) {
            holder.itemView.layoutParams.width = itemWidth
        }
        holder.getView<ImageView>(R.id.rivStoryCover).apply {
            ImageUtils.loadImage(context, item.storyIcon, this)
        }
        holder.setText(R.id.tvStoryName, item.storyName)
    }
}
