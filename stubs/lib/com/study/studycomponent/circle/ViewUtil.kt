// Stand-in for studycomponent's ViewUtil (not served by any registry): setRoundRadius, as CircleImageView calls it.
package com.study.studycomponent.circle

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

object ViewUtil {

    /** Clips view to its bounds with corners of radius px. */
    fun setRoundRadius(view: View, radius: Float) {
        view.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }
        view.clipToOutline = true
    }
}
