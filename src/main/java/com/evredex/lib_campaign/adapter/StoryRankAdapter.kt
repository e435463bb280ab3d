/*
 * Binds ranking rows that show a name, a finish time, an avatar and a rank badge. A full bind
 * fills every field and then calls refreshBasicInfo for the rank visuals. A partial bind whose
 * first payload is a PayLoadBean with notifyType REFRESH_RANK redoes only the rank visuals and
 * leaves name, time and avatar as already bound. Ranks 1 to 3 get their own badge images with the
 * number hidden; every other rank shows its number over a shared background.
 */
package com.evredex.lib_campaign.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.bean.RankInfo
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.TimeUtils
import com.evredex.lx_campaign.R

class StoryRankAdapter : BaseQuickAdapter<RankInfo, BaseViewHolder>(R.layout.item_story_rank) {


    companion object {
        /**
         * Send a PayLoadBean with this notifyType as the payload of an item change to redraw just
         * the rank badge of a row.
         */
        const val REFRESH_RANK = "refresh_rank"
    }

    override fun convert(holder: BaseViewHolder, item: RankInfo, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Only the first payload is checked; any other payload type or notifyType changes nothing
        // beyond what super does.
        when (payloads.firstOrNull()) {
            is PayLoadBean -> {
                val payLoadBean = payloads.firstOrNull() as PayLoadBean
                when (payLoadBean.notifyType) {
                    REFRESH_RANK -> {
                        refreshBasicInfo(holder, item)
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: RankInfo) {
        // When nickName is null, passportName is shown instead.
        holder.setText(R.id.tvUserName, item?.nickName ?: item.passportName)
        // finishSecond is a count of seconds, and null is treated as 0 before TimeUtils formats it
        // into hours and minutes.
        holder.setText(R.id.tvCostTime, TimeUtils.getHourMinuteBySecond(item?.finishSecond ?: 0))
        val view = holder.getView<ImageView>(R.id.rivHead)
        // A null head image is passed as an empty string, with micro_head as the placeholder
        // drawable.
        ImageUtils.loadImage(context, item?.headImage ?: "", view, com.evredex.lib_common.R.drawable.micro_head)
        refreshBasicInfo(holder, item)
    }

    private fun refreshBasicInfo(holder: BaseViewHolder, item: RankInfo) {
        val tvRankNum = holder.getView<TextView>(R.id.tvRankNum)
        val ivRankBg = holder.getView<ImageView>(R.id.ivRankBg)
        val ivRankLeftBg = holder.getView<ImageView>(R.id.ivRankLeftBg)
        // Recycled holders may still show the number from an earlier row, so it is hidden first
        // and only the else branch shows it again.
        tvRankNum.gone()
        // For example, rank 2 gets rank_two with the second left background and no number, while
        // rank 7 gets the common backgrounds and the text "7". Ranks 0 or below also fall into
        // else.
        when (item.rank) {
            1 -> {
                ivRankBg.setImageResource(R.drawable.rank_one)
                ivRankLeftBg.setImageResource(R.drawable.rank_first_left_bg)
            }

            2 -> {
                ivRankBg.setImageResource(R.drawable.rank_two)
                ivRankLeftBg.setImageResource(R.drawable.rank_second_left_bg)

            }

            3 -> {
                ivRankBg.setImageResource(R.drawable.rank_three)
                ivRankLeftBg.setImageResource(R.drawable.rank_third_left_bg)

            }

            else -> {
                ivRankLeftBg.setImageResource(R.drawable.rank_common_left_bg)
                ivRankBg.setImageResource(R.drawable.icon_rank_num_bg)
                tvRankNum.visible()
                tvRankNum.text = item.rank.toString()
            }
        }


    }

}
