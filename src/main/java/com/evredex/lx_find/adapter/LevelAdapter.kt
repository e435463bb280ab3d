/*
 * Shows CharacterLevelInfo entries as item_level_show cards. Each item view is also passed to a
 * shared CardAdapterHelper: once with its parent when it is created, and again with its position
 * and the item count on every bind. After that, the level image is loaded from levelUrl.
 */
package com.evredex.lx_find.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.widget.recyclerView.CardAdapterHelper
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CharacterLevelInfo

class LevelAdapter : BaseQuickAdapter<CharacterLevelInfo, BaseViewHolder>(R.layout.item_level_show) {
    /**
     * Lazy, so a single helper is created on first use and shared by every view holder of this
     * adapter.
     */
    private val mAdapterHelper: CardAdapterHelper by lazy { CardAdapterHelper() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // The helper receives the item view after super has inflated it, before the holder is
        // returned to the RecyclerView.
        mAdapterHelper.onCreateViewHolder(parent, holder.itemView)
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: CharacterLevelInfo) {
        // Runs on every bind, including recycled views, before the image load starts.
        mAdapterHelper.onBindViewHolder(holder.itemView, holder.absoluteAdapterPosition, itemCount)
        val ivLevelShow = holder.getView<ImageView>(R.id.ivLevelShow)
        ImageUtils.loadImage(context, item.levelUrl, ivLevelShow)
    }
}
