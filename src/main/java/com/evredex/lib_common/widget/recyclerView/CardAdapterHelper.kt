package com.evredex.lib_common.widget.recyclerView

import android.view.View
import android.view.ViewGroup

/**
 * Sizes the cards of a horizontal card gallery: each card is the list width minus room for the
 * edges of its neighbours, and the first and last cards get extra outer margin so they can be
 * centred.
 */
class CardAdapterHelper {

    private val pagePaddingDp = 15
    private val showLeftCardWidthDp = 15

    fun onCreateViewHolder(parent: ViewGroup, itemView: View) {
        val params = itemView.layoutParams ?: return
        val density = parent.resources.displayMetrics.density
        val side = ((pagePaddingDp + showLeftCardWidthDp) * density).toInt()
        params.width = parent.width - 2 * side
        itemView.layoutParams = params
    }

    fun onBindViewHolder(itemView: View, position: Int, itemCount: Int) {
        val params = itemView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val density = itemView.resources.displayMetrics.density
        val padding = (pagePaddingDp * density).toInt()
        val leftMargin = if (position == 0) padding + (showLeftCardWidthDp * density).toInt() else padding
        val rightMargin = if (position == itemCount - 1) padding + (showLeftCardWidthDp * density).toInt() else padding
        params.setMargins(leftMargin, 0, rightMargin, 0)
        itemView.layoutParams = params
    }
}
