/*
 * Binds chat messages from a virtual character under view type 101. A full bind caps the text
 * width and sets the avatar, the message text and the character name. It then calls showGuideData,
 * which rebuilds the llGuide container from the shared notifyGuideData. The guide shows only on
 * the row whose adapter position equals showGuideIndex and is cleared and hidden on every other
 * row. A "show_guide" payload reruns only the guide step. Tapping a guide entry passes its text to
 * the adapterClickGuide callback of StoryChatAdapter.
 */
package com.evredex.lib_campaign.adapter.provider

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.adapter.StoryChatAdapter
import com.evredex.lib_campaign.bean.IStoryChatData
import com.evredex.lib_campaign.bean.NotifyGuideData
import com.evredex.lib_campaign.widget.VirtualGuideView
import com.evredex.lib_chat.adapter.provider.CommonChatProvider
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_campaign.R

class StoryVirtualProvider() : CommonChatProvider() {
    /**
     * While this is null, every row hides its guide. After setting it, notify rows with a
     * "show_guide" payload to redraw the guides without rebinding the messages.
     */
    var notifyGuideData: NotifyGuideData? = null

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        getMaxWidth()?.let {
            helper.getViewOrNull<TextView>(R.id.tvContent)?.maxWidth = it.toInt()
        }
        val view = helper.getView<ImageView>(R.id.rivVirtualHead)
        if (item is IStoryChatData) {
            ImageUtils.loadImage(
                context, item.chatHeadUrl ?: "", view, com.evredex.lib_common.R.drawable.default_head_no_sex
            )
            helper.setText(R.id.tvContent, item.getChatContentText())
            helper.setText(R.id.tvVirtualName, item.chatVirtualName)
        }
        showGuideData(helper)
    }

    override val layoutId: Int get() {
        return R.layout.item_story_virtual_msg
    }

    override fun convert(
        helper: BaseViewHolder,
        item: IChatData,
        payloads: List<Any>
    ) {
        super.convert(helper, item, payloads)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read, cast as a nullable PayLoadBean; notify types other
            // than "show_guide" do nothing beyond super.
            val payLoad = payloads[0] as PayLoadBean?
            when (payLoad?.notifyType) {
                "show_guide" -> {
                    showGuideData(helper)
                }
            }
        }
    }

    // Shows the guide entries only on the item at the guide's index
    private fun showGuideData(helper: BaseViewHolder) {
        val llGuide =
            helper.getViewOrNull<LinearLayout>(R.id.llGuide)
        llGuide?.let { itemGuide ->
            if (notifyGuideData == null) {
                llGuide.removeAllViews()
                llGuide.gone()
            }
            val index = notifyGuideData?.showGuideIndex
            // If showGuideIndex is 5, only the holder at absolute adapter position 5 builds guide
            // entries, and a null index hides the guide on every row.
            val adapterPosition = helper.absoluteAdapterPosition
            if (index == null || adapterPosition != index) {
                // Views are cleared before hiding because holders are recycled, so guide entries
                // from an earlier row would otherwise remain.
                llGuide.removeAllViews()
                llGuide.gone()
            } else {
                // Old children are cleared before adding so that repeated binds or show_guide
                // payloads do not stack duplicate entries.
                llGuide.removeAllViews()
                notifyGuideData?.content?.forEach {
                    val viewTemp = addGuideView(it)
                    val itemParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // Each guide entry sits below the previous one with a top margin of dp_8.
                    itemParams.setMargins(0, context.dp(com.evredex.lib_common.R.dimen.dp_8).toInt(), 0, 0)
                    llGuide.addView(viewTemp, itemParams)
                }
                llGuide.visible()
                llGuide.requestLayout()
                llGuide.invalidate()
            }
        }
    }

    private fun addGuideView(content: String): VirtualGuideView {
        val viewTemp = VirtualGuideView(context)
        viewTemp.setContent(content)
        viewTemp.setOnClickListener {
            // When chatAdapter is null, the tap does nothing.
            val storyChatAdapter = chatAdapter as StoryChatAdapter?
            storyChatAdapter?.adapterClickGuide?.invoke(content)
        }
        return viewTemp
    }

    override val itemViewType: Int get() {
        return 101
    }
}
