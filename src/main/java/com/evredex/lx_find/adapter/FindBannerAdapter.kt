/*
 * Banner adapter that shows each FindBannerData as one page. The banner library inflates
 * item_find_banner and hands the view to createViewHolder, which wraps it in a view binding. Each
 * bind then loads the item's picture path into that image view.
 */
package com.evredex.lx_find.adapter

import android.view.View
import android.view.ViewGroup
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.FindBannerData
import com.evredex.lx_find.databinding.ItemFindBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class FindBannerAdapter : BaseBannerAdapter<FindBannerData>() {
    inner class FindBannerHolder(val binding: ItemFindBannerBinding) :
        BaseViewHolder<FindBannerData>(binding.root)

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_find_banner
    }

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<FindBannerData> {
        // Binds to the itemView that was passed in rather than inflating a new view.
        val binding = ItemFindBannerBinding.bind(itemView)
        return FindBannerHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<FindBannerData>,
        data: FindBannerData,
        position: Int,
        pageSize: Int
    ) {
        // Holders created here are always FindBannerHolder, so any other holder type is left
        // unbound.
        if (holder is FindBannerHolder) {
            holder.binding.apply {
                ImageUtils.loadImage(root.context, data.picturePath, rivBanner)
            }
        }
    }
}
