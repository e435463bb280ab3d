/*
 * Binds chat rows of view type 3, which show a virtual message with optional source links. A full
 * bind sizes the row, enables text selection and toggles the "look source" label. A payload bind
 * resets selection on each row other than the one named in a "close_other_pop" notice.
 */
package com.evredex.lx_find.adapter.holder

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.visibility
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.widget.MySpannableTextView
import com.xiaoguang.selecttext.SelectTextHelper

class VirtualTextProvider : BaseChatProvider() {

    override val layoutId: Int
        get() = R.layout.item_virtual_message

    override val itemViewType: Int
        get() = 3

    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            val payLoadBean = payloads[0] as PayLoadBean?
            if (TextUtils.equals(payLoadBean?.notifyType, "close_other_pop")) {
                // A null position means no row is excluded, so nothing is reset.
                val position = payLoadBean?.data as Int?
                if (position != null && helper.absoluteAdapterPosition != position) {
                    val tvVirtualMessage = helper.getView<TextView>(R.id.tvVirtualMessage)
                    val helper = tvVirtualMessage.tag as SelectTextHelper?
                    helper?.reset()
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper, item)
        getMaxWidth()?.run {
            helper.itemView.layoutParams.width = this
        }
        val tvVirtualMessage = helper.getView<MySpannableTextView>(R.id.tvVirtualMessage)
        val tvLookSource = helper.getView<TextView>(R.id.tvLookSource)
        val outputBean = item.interactOutputData
        val chatContentText = item.chatContentText
        // This looks up the same R.id.tvVirtualMessage view as tvVirtualMessage, just typed as
        // TextView for initSelect.
        val tvContent = helper.getView<TextView>(R.id.tvVirtualMessage)
        initSelect(item.chatMessageId, helper.absoluteAdapterPosition, tvContent)
        // The source label shows only when the output data exists and has at least one link; a
        // null bean or empty list hides it.
        tvLookSource.visibility(!outputBean?.links.isNullOrEmpty())
        tvVirtualMessage.text = chatContentText
    }
}
