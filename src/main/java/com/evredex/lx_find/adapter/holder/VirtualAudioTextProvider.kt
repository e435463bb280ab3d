/*
 * Binds chat rows of view type 4, which show text next to an animated audio-playing icon. A full
 * bind sets the row width, text, text selection and audio state through base-class helpers. A
 * payload bind only handles the "close_other_pop" notice, which clears selection on every other
 * row.
 */
package com.evredex.lx_find.adapter.holder

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData
import com.xiaoguang.selecttext.SelectTextHelper

class VirtualAudioTextProvider : BaseChatProvider() {

    override val layoutId: Int
        get() = R.layout.item_virtual_audio_text_message

    override val itemViewType: Int
        get() = 4

    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val payLoadBean = payloads[0] as PayLoadBean?
            if (TextUtils.equals(payLoadBean?.notifyType, "close_other_pop")) {
                // The payload data is the adapter position of the row whose selection stays open.
                // A null position skips the reset.
                val position = payLoadBean?.data as Int?
                if (position != null && helper.absoluteAdapterPosition != position) {
                    val tvContent = helper.getView<TextView>(R.id.tvContent)
                    // The SelectTextHelper is read back from the content view's tag, so a view
                    // with no helper in its tag is left alone.
                    val helper = tvContent.tag as SelectTextHelper?
                    helper?.reset()
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper, item)
        val chatContentText = item.chatContentText
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        // A null maximum width leaves the row's layout width as the layout file sets it.
        getMaxWidth()?.run {
            helper.itemView.layoutParams.width = this
        }
        tvContent.text = chatContentText
        initSelect(item.chatMessageId, helper.absoluteAdapterPosition, tvContent)
        val ivAudioGifProgress = helper.getView<ImageView>(R.id.ivAudioGifProgress)
        ImageUtils.loadImage(context, R.drawable.audio_playing,ivAudioGifProgress)
        // Audio UI is applied last, after the text and the icon are bound.
        dealAudioUi(helper, item.audioPlayBean)
    }
}
