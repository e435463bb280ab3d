/*
 * Puts an inflated guide layout inside this FrameLayout. setContent writes the string into
 * tvGuideContent and replaces any earlier text.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.evredex.lx_campaign.databinding.ViewVirtualGuideBinding

class VirtualGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null):FrameLayout(context,attrs) {

    private var guideBinding : ViewVirtualGuideBinding = ViewVirtualGuideBinding.inflate(LayoutInflater.from(context),this,true)

    fun setContent(content:String){
        guideBinding.tvGuideContent.text = content
    }
}
