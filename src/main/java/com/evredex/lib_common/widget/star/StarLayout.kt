/*
 * Star rating view that inflates a star row, fills it with a configurable number of empty star
 * images and lets callers mark a leading run of them as full. The star count is read from the
 * allStartCount attribute during init, and it also bounds the levels setLevel accepts.
 */
package com.evredex.lib_common.widget.star

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.evredex.lib_common.R
import com.evredex.lib_common.databinding.LayoutStarBinding
import com.evredex.lib_common.util.ToastUtils

class StarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var starBinding: LayoutStarBinding
    private var mSummaryLevel = 5

    private var mFullLevel = 0

    init {
        starBinding = LayoutStarBinding.inflate(LayoutInflater.from(context), this, true)

        initDefault(context, attrs)
    }

    /**
     * 初始化
     */
    private fun initDefault(context: Context, attributeSet: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(
            attributeSet, R.styleable.StarLayout
        )
        mSummaryLevel = typedArray.getInteger(R.styleable.StarLayout_allStartCount, 5)

        typedArray.recycle()

        // A count of zero or less leaves the inflated row's children untouched.
        if (mSummaryLevel > 0) {
            starBinding.llStar.removeAllViews()

            for (i in 0 until mSummaryLevel) {
                starBinding.llStar.addView(
                    ImageView(context).also { it.setImageResource(R.drawable.empty_star) },
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                )
            }
        }
    }

    /**
     * 设置当前级别
     */
    fun setLevel(fullLevel: Int) {
        // For example, with five stars setLevel(3) shows three full and two empty stars, while
        // setLevel(6) or a negative value only shows an error toast.
        if (fullLevel in 0..mSummaryLevel) {
            val llStar = starBinding.llStar
            val count = llStar.childCount
            for (index in 0..count) {
                val childView = llStar.getChildAt(index)

                // Children that are not ImageView are skipped and keep their current image.
                if (childView is ImageView) {
                    if (index < fullLevel) {
                        childView.setImageResource(R.drawable.full_star)
                    } else {
                        childView.setImageResource(R.drawable.empty_star)
                    }
                }
            }

        } else {
            ToastUtils.showToast("评分数错误")
        }
    }


}
