/*
 * Supplies a divider row for view type 102 using the item_task_line layout; convert binds nothing,
 * so the row looks the same for every item.
 */
package com.evredex.lib_campaign.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_chat.adapter.provider.CommonChatProvider
import com.evredex.lib_chat.data.IChatData
import com.evredex.lx_campaign.R

class TaskResultProvider() : CommonChatProvider() {
    override val layoutId: Int get() {
        return R.layout.item_task_line
    }

    override fun convert(helper: BaseViewHolder, item: IChatData) {

    }

    override val itemViewType: Int get() {
        return 102
    }
}
