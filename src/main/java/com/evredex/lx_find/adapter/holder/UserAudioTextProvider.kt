/*
 * Binds view type 2 rows: a user's voice message shown as selectable text, with a playing
 * animation and audio controls from BaseChatProvider. The payload path first runs the base
 * handling. On "close_other_pop" it resets the SelectTextHelper stored on tvContent in each row
 * except the one at the sent position, so only one selection popup stays open.
 */
package com.evredex.lx_find.adapter.holder

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData
import com.xiaoguang.selecttext.SelectTextHelper

class UserAudioTextProvider : BaseChatProvider() {
    override val layoutId: Int
        get() = R.layout.item_user_audio_text_message
    override val itemViewType: Int
        get() = 2
    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val payLoadBean = payloads[0] as PayLoadBean?
            if (TextUtils.equals(payLoadBean?.notifyType, "close_other_pop")) {
                val curPosition = payLoadBean?.data as Int?
                if (curPosition != null) {
                    // For example, a long-press at position 4 resets rows 0–3 and 5 onward, and
                    // row 4 keeps its popup.
                    if (helper.absoluteAdapterPosition != curPosition) {
                        val tag = helper.getView<TextView>(R.id.tvContent).tag
                        (tag as SelectTextHelper?)?.reset()
                    }
                }
            }

        }
    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper,item)
        val tvContent = helper.getView<TextView>(R.id.tvContent)
        val ctlContent = helper.getView<ConstraintLayout>(R.id.ctlContent)
        getMaxWidth()?.let {
            ctlContent.maxWidth = it
        }
        tvContent.text = item.chatContentText
        // The position is captured at bind time; both the share callback and the close broadcast
        // use this value.
        initSelect(item.chatMessageId, helper.absoluteAdapterPosition, tvContent)
        // 显示播放状态
        val ivState = helper.getView<ImageView>(R.id.ivAudioGifProgress)
        ImageUtils.loadImage(context, R.drawable.audio_playing, ivState)
        // 处理播放状态
        dealAudioUi(helper, item.audioPlayBean)
    }



}
