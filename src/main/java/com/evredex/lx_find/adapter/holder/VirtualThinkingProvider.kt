/*
 * Binds chat rows of view type 5, a placeholder row that shows the drawable loading image while a
 * reply is being prepared.
 */
package com.evredex.lx_find.adapter.holder

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData

class VirtualThinkingProvider : BaseChatProvider() {

    override val layoutId: Int
        get() = R.layout.item_virtual_thinking

    override val itemViewType: Int
        get() = 5

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper, item)
        val ivLoading = helper.getView<ImageView>(R.id.ivLoading)
        ImageUtils.loadImage(context, R.drawable.loading, true, ivLoading)
    }
}
