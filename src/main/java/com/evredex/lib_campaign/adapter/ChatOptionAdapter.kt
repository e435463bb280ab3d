/*
 * Binds each chat option to a row that shows a rounded avatar and the character name, and uses a
 * fixed local icon instead of a loaded image for some options.
 */
package com.evredex.lib_campaign.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_campaign.bean.ChatOptionData
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_campaign.R

class ChatOptionAdapter : BaseQuickAdapter<ChatOptionData, BaseViewHolder>(R.layout.item_chat_options) {

    override fun convert(holder: BaseViewHolder, item: ChatOptionData) {
        val rivHead = holder.getView<RoundedImageView>(R.id.rivHead)
        val tvOptionName = holder.getView<TextView>(R.id.tvOptionName)
        // Any negative characterId, for example -1, shows the bundled campaign_icon_random
        // drawable, so characterHead is never read for that row.
        if (item.characterId < 0) {
            rivHead.setImageResource(R.drawable.campaign_icon_random)
        } else {
            // A null head URL is passed as an empty string, with the no-sex default head as the
            // fallback drawable.
            ImageUtils.loadImage(context, item.characterHead ?: "", rivHead, com.evredex.lib_common.R.drawable.default_head_no_sex)
        }
        tvOptionName.text = item.characterName
    }
}
