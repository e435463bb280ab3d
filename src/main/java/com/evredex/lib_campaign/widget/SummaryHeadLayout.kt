/*
 * Shows a row of round avatars by inflating a layout into this FrameLayout and rebuilding its
 * llHeads row from a list of image URLs. Each setter clears the row and adds one CircleImageView
 * per URL, made by getHeadImg and sized by getImgParams, with a default head as placeholder. An
 * empty list leaves the current row untouched.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.evredex.lib_common.R
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.widget.circlehead.CircleImageView
import com.evredex.lx_campaign.databinding.LayoutAllHeadBinding

class SummaryHeadLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null):FrameLayout(context,attrs) {
    /**
     * Inflated with attachToRoot true, so the bound views are children of this layout once
     * construction ends.
     */
    private var headShowBinding = LayoutAllHeadBinding.inflate(LayoutInflater.from(context),this,true)

    fun setRankHeadUrl(headsUrlList: List<String>) {
        if (headsUrlList.isNotEmpty()){
            headShowBinding.llHeads.apply {
                removeAllViews()
                headsUrlList.forEachIndexed { index, url ->
                    getHeadImg(index).apply {
                        ImageUtils.loadImage(context,url,this as ImageView,R.drawable.default_head_no_sex)
                        setBorderWidth(context.dp(R.dimen.dp_1).toInt())
                        setBorderColor(
                            when(index){
                                0 -> context.color(com.evredex.lx_campaign.R.color.color_FFE2B1)
                                1 -> context.color(com.evredex.lx_campaign.R.color.color_A9C4FE)
                                2 -> context.color(com.evredex.lx_campaign.R.color.color_E78F7F)
                                else -> context.color(com.evredex.lx_campaign.R.color.color_FFE2B1)
                            }
                        )
                    }.also {
                        addView(it)
                    }
                }
            }
        }
    }

    fun setHeadUrls(headsUrl: List<String>, isUseOriginDp: Boolean = true) {
        if (headsUrl.isNotEmpty()){
            headShowBinding.llHeads.apply {
                // With isUseOriginDp false, the size is this layout's measuredHeight. Posting
                // gives a layout pass the chance to run first, since before any measure that
                // height is 0.
                post {
                    removeAllViews()
                    headsUrl.forEachIndexed { index, url ->
                        getHeadImg(index, isUseOriginDp).apply {
                            ImageUtils.loadImage(context,url,this as ImageView,R.drawable.default_head_no_sex)
                            addView(this)
                        }
                    }
                }
            }
        }

    }

    private fun getHeadImg(index: Int, isUseOriginDp: Boolean = true): CircleImageView {

        return CircleImageView(context).apply {
            setOval(true)
            setBorderColor(context.color(com.evredex.lx_campaign.R.color.white))
            setBorderWidth(context.dp(R.dimen.dp_1).toInt())

            layoutParams = getImgParams(index, isUseOriginDp)
        }
    }

    private fun getImgParams(index: Int, isUseOriginDp: Boolean = true): ViewGroup.LayoutParams {
        var imgSize = if(isUseOriginDp){
            context.dp(R.dimen.dp_22)
        }else{
            measuredHeight
        }.toInt()
        return LinearLayout.LayoutParams(imgSize, imgSize).apply {
            // A start margin of index times dp_6: index 0 gets none and index 3 gets three dp_6
            // widths.
            val start = if (index == 0) 0 else index * context.dp(R.dimen.dp_6).toInt()
            setMargins(start, 0,
                0, 0)
        }
    }
}
