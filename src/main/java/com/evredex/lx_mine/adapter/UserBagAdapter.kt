/*
 * Binds bag items to cells showing a shortened name, a capped amount and a picture, and draws the
 * cell whose position equals mSelectPos with a highlighted border. setSelectPos stores the new
 * position and requests a payload rebind of every row. The payload overload then redraws only the
 * border, so pictures and text are not reloaded. Selection starts at position 0.
 */
package com.evredex.lx_mine.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.widget.circlehead.CircleImageView
import com.evredex.lx_mine.data.UserBag
import com.evredex.mine.R

class UserBagAdapter :
    BaseQuickAdapter<UserBag, BaseViewHolder>(R.layout.item_user_bag) {
    private val MAX_AMOUNT = 999

    private fun updateSelectUi(holder: BaseViewHolder, isSelect: Boolean) {
        holder.getViewOrNull<CircleImageView>(R.id.bgPropCover)?.apply {
            // A selected cell gets the 2dp yellow border and every other cell the 1dp white one,
            // with the dimen resource turned into pixels through context.dp.
            val (widthRes, colorRes) = if (isSelect) {
                Pair(com.evredex.lib_common.R.dimen.dp_2, com.evredex.lib_common.R.color.yellow)
            } else Pair(com.evredex.lib_common.R.dimen.dp_1, com.evredex.lib_common.R.color.white)
            setBorderWidth(context.dp(widthRes).toInt())
            borderColor = ContextCompat.getColor(context, colorRes)
        }
    }

    fun setSelectPos(selectPos: Int) {
        mSelectPos = selectPos
        // The non-null payload sends these rebinds to the three-argument convert rather than the
        // full bind.
        notifyItemRangeChanged(0, data.size, true)
    }

    private var mSelectPos = 0

    override fun convert(holder: BaseViewHolder, item: UserBag) {
        updateSelectUi(holder, holder.absoluteAdapterPosition == mSelectPos)
        holder.setText(R.id.tvPropName, AppUtil.getMaxTextShow(item.itemName, 6))
        // Amounts above 999 show as 999, so 1500 displays 999.
        holder.setText(R.id.tvPropNum, if (item.itemAmount > MAX_AMOUNT) MAX_AMOUNT.toString() else item.itemAmount.toString())
        holder.getViewOrNull<ImageView>(R.id.ivProp)?.apply {
            ImageUtils.loadImage(context, item.itemPic, this, com.evredex.lib_common.R.drawable.icon_bag_story)
        }
    }

    override fun convert(holder: BaseViewHolder, item: UserBag, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        updateSelectUi(holder, holder.absoluteAdapterPosition == mSelectPos)
    }
}
