/*
 * Lists story endings: each String item becomes the text of tvEnding in an item_story_ending row.
 */
package com.evredex.lib_campaign.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_campaign.R

/**
 * 剧情结局
 */
class StoryEndingAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_story_ending) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvEnding, item)
    }
}
