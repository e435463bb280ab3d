/*
 * Binds view type 6 rows that show a fixed query-tip string, fully underlined. The item adds only
 * its selection state through the base bind.
 */
package com.evredex.lx_find.adapter.holder

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData

class TaskQueryProvider : BaseChatProvider() {
    override val layoutId: Int
        get() = R.layout.item_task_query
    override val itemViewType: Int
        get() = 6

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper,item)
        val tvContent = helper.getView<TextView>(R.id.tvQuery)
        val message = context.getString(R.string.interact_tip_task_query)
        val spannableString = SpannableString(message)
        // The span runs from index 0 to the string's length, so every character is underlined;
        // flags 0 sets no special span behaviour.
        spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, 0)
        tvContent.text = spannableString

    }


}
