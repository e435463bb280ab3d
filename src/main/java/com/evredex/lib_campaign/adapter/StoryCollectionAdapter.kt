/*
 * Binds each story collection to a card with its cover image, title, total story count and a star
 * rating for difficulty.
 */
package com.evredex.lib_campaign.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.bean.StoryCollectionData
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.widget.star.StarLayout
import com.evredex.lx_campaign.R

/**
 * 剧情合集
 */
class StoryCollectionAdapter :
    BaseQuickAdapter<StoryCollectionData, BaseViewHolder>(R.layout.item_story_collection) {

    override fun convert(holder: BaseViewHolder, item: StoryCollectionData) {
        val ivStoryCover = holder.getView<ImageView>(R.id.ivStoryCover)
        ImageUtils.loadImage(context, item.groupPic, ivStoryCover)
        holder.setText(R.id.tvStoryTitle, item.groupName)
        holder.setText(
            R.id.tvStoryNames,
            String.format(context.getString(R.string.campaign_total_story_num, item.storyCnt))
        )
        // The star view is optional in the layout; when it is present, hard is used as its level.
        holder.getViewOrNull<StarLayout>(R.id.slStory)?.setLevel(item.hard)
    }

}
