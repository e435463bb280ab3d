/*
 * List adapter that gives each FriendData item an item_all_message row, which BaseQuickAdapter
 * inflates before calling convert for every bound position.
 */
package com.evredex.lx_find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.FriendData

class AllFriendAdapter: BaseQuickAdapter<FriendData, BaseViewHolder>(R.layout.item_all_message) {

    override fun convert(holder: BaseViewHolder, item: FriendData) {

    }
}
