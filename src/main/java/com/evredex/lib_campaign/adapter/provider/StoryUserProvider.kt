/*
 * Binds the user's own chat messages in a story chat under view type 100. A full bind caps the
 * message width, loads the avatar from the item's chatHeadUrl or else from the provider-wide
 * headUrl, and sets the message text. setHeadUrl only changes the fallback for later full binds.
 * Rows that are already bound get the new avatar only through an "update_user_head" payload, which
 * reloads the avatar alone.
 */
package com.evredex.lib_campaign.adapter.provider

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.bean.IStoryChatData
import com.evredex.lib_chat.adapter.provider.CommonChatProvider
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_campaign.R

class StoryUserProvider : CommonChatProvider() {

    /**
     * This is the fallback avatar URL shared by every row this provider binds; it starts empty
     * until setHeadUrl is called.
     */
    private var headUrl = ""

    fun setHeadUrl(headUrl: String) {
        this.headUrl = headUrl
    }

    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        when (payloads.firstOrNull()) {
            is PayLoadBean -> {
                val payLoadBean = payloads.firstOrNull() as PayLoadBean
                when (payLoadBean.notifyType) {
                    "update_user_head" -> {
                        // The payload data is read as a nullable String, and a null URL leaves the
                        // avatar unchanged.
                        val headUrl = payLoadBean.data as String?
                        if (headUrl != null) {
                            // Only items without their own head image take the updated one
                            if (item is IStoryChatData) {
                                if (item.chatHeadUrl.isNullOrBlank()) {
                                    val view = helper.getView<ImageView>(R.id.rivUserHead)
                                    ImageUtils.loadImage(
                                        context, headUrl, view, com.evredex.lib_common.R.drawable.micro_head
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        // When getMaxWidth returns null, the layout's own max width stays in effect.
        getMaxWidth()?.let {
            helper.getView<TextView>(R.id.tvUserMessage).maxWidth = it.toInt()
        }
        val view = helper.getView<ImageView>(R.id.rivUserHead)
        if (item is IStoryChatData) {
            // Only a null chatHeadUrl falls back to headUrl here. A blank but non-null URL is
            // passed as it is, unlike the partial bind, which also treats a blank URL as missing.
            ImageUtils.loadImage(context, item.chatHeadUrl ?: headUrl, view, com.evredex.lib_common.R.drawable.micro_head)
            helper.setText(R.id.tvUserMessage, item.getChatContentText())
        }

    }

    override val layoutId: Int get() {
        return R.layout.item_story_user_msg
    }

    override val itemViewType: Int get() {
        // The adapter uses this number to route items to this provider, so it has to differ from
        // the 101 and 102 used by the sibling providers.
        return 100
    }
}
