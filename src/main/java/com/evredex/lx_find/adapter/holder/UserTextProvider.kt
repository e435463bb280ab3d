/*
 * Binds view type 1 rows holding a user's plain text message, capped to the adapter's item width
 * and made selectable through BaseChatProvider.initSelect. Like the audio provider, its payload
 * path resets the selection helper on tvUserMessage in every row except the one at the position
 * carried by a "close_other_pop" payload.
 */
package com.evredex.lx_find.adapter.holder

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData
import com.xiaoguang.selecttext.SelectTextHelper

class UserTextProvider : BaseChatProvider() {
    override val layoutId: Int
        get() = R.layout.item_user_message
    override val itemViewType: Int
        get() = 1

    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val payLoadBean = payloads[0] as PayLoadBean?
            if (TextUtils.equals(payLoadBean?.notifyType, "close_other_pop")) {
                val curPosition = payLoadBean?.data as Int?
                if (curPosition != null) {
                    if (helper.absoluteAdapterPosition != curPosition) {
                        val tag = helper.getView<TextView>(R.id.tvUserMessage).tag
                        (tag as SelectTextHelper?)?.reset()
                    }
                }
            }

        }
    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper,item)
        val tvContent = helper.getView<TextView>(R.id.tvUserMessage)
        getMaxWidth()?.let {
            tvContent.maxWidth = it
        }
        val chatContentText = item.chatContentText
        val chatMessageId = item.chatMessageId
        updateSelectStatus(helper, item.chatMessageId)
        // The helper is attached to the same TextView whose text is set on the next line, and the
        // position is fixed at bind time.
        initSelect(chatMessageId, helper.absoluteAdapterPosition, helper.getView<TextView>(R.id.tvUserMessage))
        helper.setText(R.id.tvUserMessage,chatContentText)
    }

    /**
     * Colours the first two characters with color_B7F4EC. SpannableString.setSpan throws
     * IndexOutOfBoundsException when msg has fewer than two characters.
     */
    private fun setMineMessage(msg: String): SpannableString {
        val ss = SpannableString(msg)
        val foregroundColorSpan = ForegroundColorSpan(ContextCompat.getColor(context, com.evredex.lib_common.R.color.color_B7F4EC))
        // SPAN_INCLUSIVE_INCLUSIVE extends the colour to text inserted at either edge of the
        // range.
        ss.setSpan(foregroundColorSpan, 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return ss
    }

}
