/*
 * Gives a ChatProviderAdapter's chat rows shared binding for selection marks, audio playback state
 * and text-selection popups. Full binds and "change_mode" or "notify_item_share" payloads all
 * refresh the select mark from the adapter's mCurChatMode and messageIds. A "notify_play_status"
 * payload redraws the audio controls only for qualifying messages, and "show_hide_chat" fades the
 * row. initSelect stores a SelectTextHelper in a TextView's tag; its long-click broadcasts
 * "close_other_pop" with the row position, which subclasses use to reset other rows' helpers.
 */
package com.evredex.lx_find.adapter.holder

import android.animation.ObjectAnimator
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.ChatProviderAdapter
import com.evredex.lx_find.adapter.SelectTextListener
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.bean.SynthesizerInfo
import com.evredex.lx_find.widget.GifImageView
import com.xiaoguang.selecttext.SelectTextHelper

abstract class BaseChatProvider : BaseItemProvider<IChatData>() {
    /**
     * Last text reported by the selection listener; it is shared by every row this provider binds,
     * so Copy uses whichever selection was reported last.
     */
    protected var mCurSelectText: String? = null


    /**
     * 允许的最大宽度
     */
    protected fun getMaxWidth(): Int? {
        // Null when no adapter is attached; callers then keep the layout's own width.
        return getChatAdapter()?.mItemWidth
    }

    protected fun getChatAdapter(): ChatProviderAdapter? = getAdapter() as ChatProviderAdapter?

    override fun convert(helper: BaseViewHolder, item: IChatData) {
        updateSelectStatus(helper, item?.chatMessageId)
    }

    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            // Only the first payload is inspected.
            val payLoadBean = payloads[0] as PayLoadBean?
            when (payLoadBean?.notifyType) {
                "change_mode" -> {
                    updateSelectStatus(helper, item.chatMessageId)
                }
                "notify_play_status" -> {
                    val info = item.audioPlayBean
                    val chatMessageType = item.chatMessageType
                    // Audio UI is redrawn only for message types 1 or 6 that are not thinking
                    // messages and whose view type is 2 or 4.
                    if ((chatMessageType == 1 || chatMessageType == 6) && !item.isThinkingMsg
                        && (item.itemType == 2 || item.itemType == 4)
                    ) {
                        dealAudioUi(helper, info)
                    }
                }
                "notify_item_share" -> {
                    updateSelectStatus(helper, item.chatMessageId)
                }

                "show_hide_chat" -> {
                    // Null data counts as false, which fades the row in.
                    val isVisible = payLoadBean?.data as Boolean? ?: false
                    // True fades the row out from alpha 1 to 0 over 200 ms; false fades it back
                    // in.
                    if (isVisible) {
                        ObjectAnimator.ofFloat(helper.itemView, "alpha", 1f, 0f).setDuration(200).start()
                    } else {
                        ObjectAnimator.ofFloat(helper.itemView, "alpha", 0f, 1f).setDuration(200).start()
                    }
                }
            }

        }
    }

    /**
     * Maps playStatus to which of three views shows: 1 shows the control icon, 2 shows the
     * progress bar, and 3 shows and runs the GIF. Any other value leaves all three unchanged.
     */
    protected fun dealAudioUi(holder: BaseViewHolder, info: SynthesizerInfo) {
        val ccIvControl = holder.getView<ImageView>(R.id.ivControl)
        val ccIvPb = holder.getView<ProgressBar>(R.id.ivPbPlaying)
        val svGifIv = holder.getView<GifImageView>(R.id.ivAudioGifProgress)
        when (info.playStatus) {
            1 -> { // 未播放
                svGifIv.pause()
                svGifIv.invisible()
                ccIvControl.visible()
                ccIvPb.invisible()
            }
            2 -> { // 加载中
                svGifIv.pause()
                svGifIv.invisible()
                ccIvControl.invisible()
                ccIvPb.visible()
            }
            3 -> { // 播放中
                svGifIv.visible()
                svGifIv.start()
                ccIvControl.invisible()
                ccIvPb.invisible()
            }
        }
    }

    /**
     * The select mark is optional in the layout. It shows only in chat mode 2 and is checked when
     * messageId is in the adapter's messageIds. Nothing changes without an attached adapter.
     */
    protected fun updateSelectStatus(holder: BaseViewHolder, messageId: Int?) {
        val shareImg = holder.getViewOrNull<ImageView>(R.id.ivSelectChat)
        val adapter = getChatAdapter()
        adapter?.let {
            shareImg?.visibility(adapter.mCurChatMode == 2)
            shareImg?.isSelected = adapter.messageIds.contains(messageId)
        }
    }

    /**
     * A new helper is built on every call. Storing it in the TextView tag at the end lets other
     * rows find and reset it.
     */
    protected fun initSelect(messageId: Int?, pos: Int, tvContent: TextView) {
        var selectableTextHelper: SelectTextHelper? = null
        // The builder takes dp, so the pixel dimension is divided by density; for example, 30 px
        // at density 3 gives 10.
        selectableTextHelper = SelectTextHelper.Builder(tvContent)
            .setCursorHandleColor(context.color(R.color.color_9D531E))
            .setCursorHandleSizeInDp(context.resources.getDimension(com.evredex.lib_common.R.dimen.dp_10) / context.resources.displayMetrics.density)
            .setSelectedColor(context.color(R.color.color_40_B57445))
            .setScrollShow(false)
            .setSelectedAllNoPop(false)
            .setMagnifierShow(false)
            .setSelectTextLength(10)
            .setPopAnimationStyle(com.xiaoguang.selecttext.R.style.Base_Animation_AppCompat_Dialog)
            .addItem(R.drawable.icon_share, "分享", object : SelectTextHelper.Builder.onSeparateItemClickListener {
                override fun onClick() {
                    getChatAdapter()?.let { adapter ->
                        val id = messageId
                        val position = pos
                        // Share fires only in chat mode 1, but the popup is reset in every mode.
                        if (adapter.mCurChatMode == 1) {
                            adapter.onClickShare?.invoke(id, position)
                        }
                    }
                    selectableTextHelper?.reset()
                }
            })
            .addItem(R.drawable.icon_copy, "复制", object : SelectTextHelper.Builder.onSeparateItemClickListener {
                override fun onClick() {
                    // Copies only when a selection has been reported; otherwise the item just
                    // closes the popup.
                    mCurSelectText?.let {
                        AppUtil.copyText(context, it)
                    }
                    selectableTextHelper?.reset()
                }
            })
            .setPopStyle(com.xiaoguang.selecttext.R.drawable.shape_color_4c4c4c_radius_8,com.xiaoguang.selecttext.R.drawable.ic_arrow)
            .build()
        selectableTextHelper?.setSelectListener(object : SelectTextListener() {
            override fun onTextSelected(content: CharSequence?) {
                mCurSelectText = content?.toString()
            }

            // Notifies every row with this row's position so that rows at other positions close
            // their popups.
            override fun onLongClick(v: View?) {
                getChatAdapter()?.let { adapter ->
                    adapter.notifyItemRangeChanged(0,adapter.data.size,PayLoadBean("close_other_pop",pos))
                }
            }


        })
        tvContent.tag = selectableTextHelper
    }
}
