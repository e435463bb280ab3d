package com.evredex.lx_find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.LinksBean

/**
 * 回复来源链接列表
 */
class LinkSourceAdapter : BaseQuickAdapter<LinksBean, BaseViewHolder>(R.layout.item_source_link) {
    override fun convert(holder: BaseViewHolder, item: LinksBean) {
        holder.setText(R.id.tvLink, item.title ?: item.url)
    }
}
