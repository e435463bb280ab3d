/*
 * Feeds pages to a banner view: getLayoutId names the item_mine_banner layout, createViewHolder
 * wraps the inflated view in its view binding, and bindData loads each MiniBannerData picturePath
 * into the rivBanner image.
 */
package com.evredex.lx_mine.adapter

import android.view.View
import android.view.ViewGroup
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.mine.R
import com.evredex.mine.databinding.ItemMineBannerBinding
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class MineBannerAdapter : BaseBannerAdapter<MiniBannerData>() {
    inner class MineBannerHolder(val binding: ItemMineBannerBinding): BaseViewHolder<MiniBannerData>(binding.root)

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View,
        viewType: Int
    ): BaseViewHolder<MiniBannerData> {
        val binding = ItemMineBannerBinding.bind(itemView)
        return MineBannerHolder(binding)
    }

    override fun bindData(
        holder: BaseViewHolder<MiniBannerData>,
        data: MiniBannerData,
        position: Int,
        pageSize: Int
    ) {
        // The base signature passes the generic holder type, so this check is needed to reach
        // binding; a holder of any other type is left unbound.
        if (holder is MineBannerHolder) {
            ImageUtils.loadImage(holder.binding.root.context, data.picturePath, holder.binding.rivBanner)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_mine_banner
    }


}
