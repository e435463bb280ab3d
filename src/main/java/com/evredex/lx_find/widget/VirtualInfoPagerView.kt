/*
 * A plain FrameLayout with no behaviour of its own, inflatable from XML or code.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class VirtualInfoPagerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs)
