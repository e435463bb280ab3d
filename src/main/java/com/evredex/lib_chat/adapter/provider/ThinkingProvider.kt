/*
 * Binds the placeholder row shown while the virtual character is thinking by loading the loading
 * drawable as a GIF into ivLoading; it registers under VIRTUAL_THINKING.
 */
package com.evredex.lib_chat.adapter.provider

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_chat.R
import com.evredex.lib_chat.constantes.ChatConstants.ChatItemType
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.image.ImageUtils

/**
 * 正在思考
 */
class ThinkingProvider : CommonChatProvider() {
    override val layoutId: Int get() {
        return R.layout.item_thinking
    }

    /**
     * Payload-only rebinds go through the base class override and never reach this method.
     */
    override fun convert(helper: BaseViewHolder, item: IChatData) {
        val ivLoading = helper.getView<ImageView>(R.id.ivLoading)
        ImageUtils.loadImage(context, R.drawable.loading, isGif = true, ivLoading)
    }

    override val itemViewType: Int get() {
        return ChatItemType.VIRTUAL_THINKING
    }
}
