package com.evredex.lib_common.widget.bottomsheet

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.evredex.lib_common.R

/**
 * FrameLayout clipped to rounded top corners (radius super_bottom_sheet_radius); the bottom edge
 * stays square.
 */
class CornerRadiusFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val cornerRadius = context.resources.getDimension(R.dimen.super_bottom_sheet_radius)

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Extending the rect below the view by the radius leaves only the top corners round.
                outline.setRoundRect(0, 0, view.width, view.height + cornerRadius.toInt(), cornerRadius)
            }
        }
        clipToOutline = true
    }
}
