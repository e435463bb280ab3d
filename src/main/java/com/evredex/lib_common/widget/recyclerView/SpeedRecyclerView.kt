package com.evredex.lib_common.widget.recyclerView

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView whose flings run at half speed, so a card gallery moves about one card per swipe.
 */
class SpeedRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private val flingScale = 0.5f

    override fun fling(velocityX: Int, velocityY: Int): Boolean {
        return super.fling((velocityX * flingScale).toInt(), (velocityY * flingScale).toInt())
    }
}
