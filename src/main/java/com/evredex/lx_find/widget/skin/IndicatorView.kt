/*
 * Draws a row of small image dots that marks the selected page. initIndicator rebuilds one
 * ImageView per page inside llContent, and updateSelect later swaps drawables between the old and
 * the new selected dot. mSelectIndex is the state the two share.
 */
package com.evredex.lx_find.widget.skin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import com.evredex.lib_common.ext.dp
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ViewScrollIndicatorBinding

/**
 * 指示器
 */
class IndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    /**
     * Kept across initIndicator calls, so rebuilding the row with a new count highlights the same
     * index again.
     */
    private var mSelectIndex = 0
    private val binding =
        ViewScrollIndicatorBinding.inflate(LayoutInflater.from(context), this, true)

    fun initIndicator(count: Int) {
        binding.llContent.removeAllViews()
        repeat(count) {
            binding.llContent.addView(getImageView(it == mSelectIndex))
        }
    }

    fun updateSelect(select: Int) {
        // Negative or unchanged indices are ignored. For an index past the last dot, getChildAt
        // finds no child, so no dot is highlighted, yet the old dot is dimmed and mSelectIndex
        // still moves.
        if (select < 0 || select == mSelectIndex) return
        if (select >= 0) {
            (binding.llContent.getChildAt(select) as ImageView?)?.let {
                it.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.indicator_rectangle))
            }
        }
        (binding.llContent.getChildAt(mSelectIndex) as ImageView?)?.let {
            it.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.indicator_white20_3))
        }
        mSelectIndex = select
    }

    private fun getImageView(isSelect: Boolean): ImageView {
        val img = ImageView(context)
        img.setImageDrawable(
            if (isSelect)
                AppCompatResources.getDrawable(img.context, R.drawable.indicator_rectangle)
            else
                AppCompatResources.getDrawable(img.context, R.drawable.indicator_white20_3)
        )
        img.layoutParams = getImgParams()
        return img
    }

    private fun getImgParams(): LayoutParams {
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        // Every dot, the first included, gets a start gap of the dp_3 dimension and no other
        // margin.
        params.setMargins(context.dp(com.evredex.lib_common.R.dimen.dp_3).toInt(), 0, 0, 0)
        return params
    }
}
