/*
 * Adapter for CharacterBean rows in item_recommend; convert looks up the rivHead image, and
 * getHotNumText formats popularity counts in units of 万 (ten thousand).
 */
package com.evredex.lx_find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CharacterBean

class HotRecommendAdapter : BaseQuickAdapter<CharacterBean, BaseViewHolder>(R.layout.item_recommend) {
    private val WAN = 10000
    private val THUNDSAND = 1000

    override fun convert(holder: BaseViewHolder, item: CharacterBean) {
        val head = holder.getView<ImageView>(R.id.rivHead)
    }

    private fun getHotNumText(hotValue: Int): String {
        // Examples: 9999 gives "9999"; 25000 gives formatOne(2.5) followed by 万.
        return if (hotValue < WAN) "$hotValue" else "${AppUtil.formatOne(hotValue * 1.0 / WAN)}万"
    }
}
