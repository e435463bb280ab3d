package com.evredex.lx_find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.FindTagList

/**
 * 创建皮肤页的标签，点击后把标签内容加入描述
 */
class CreateSkinTagAdapter : BaseQuickAdapter<FindTagList, BaseViewHolder>(R.layout.item_skin_tag_data) {
    override fun convert(holder: BaseViewHolder, item: FindTagList) {
        holder.setText(R.id.tvTag, item.tagName)
    }
}
