/*
 * Lists knowledge segments, each titled with its one-based position, and removes a segment by its
 * id.
 */
package com.evredex.lx_find.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.KnowledgeListData

class VirtualKnowledgeAdapter :
    BaseQuickAdapter<KnowledgeListData, BaseViewHolder>(R.layout.item_knowledge_show) {

    fun removeKnowledge(knowledgeSegmentId: Int) {
        val index = data.indexOfFirst {
            it.knowledgeSegmentId == knowledgeSegmentId
        }
        // An unknown id gives -1, which the lower bound rejects; only the first match is removed.
        if (index >= 0 && index < data.size) {
            // BRVAH's removeAt also rebinds the rows after it, so their numbers follow.
            removeAt(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: KnowledgeListData) {
        // The status label is hidden on every row of this list.
        holder.setGone(R.id.tvStatus,true)
        holder.setText(R.id.tvContent, item.content)
        // Titles follow absoluteAdapterPosition, so the row at position 2 is titled 内容3.
        holder.setText(R.id.tvContentTitle, "内容${holder.absoluteAdapterPosition + 1}")
    }
}
