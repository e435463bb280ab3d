/*
 * Extends the shared chat adapter for story chats by registering story-specific providers for
 * virtual messages, user messages and task results. It also manages a guide that is attached to
 * the latest virtual message. updateNewVirtualIndex records the index of the last non-thinking
 * message whose send type is 2. showGuide stores guide data at that index in the virtual provider
 * and pushes a show payload to every row. hideGuide clears that data and pushes a hide payload.
 * This adapter's payload convert reacts only to the hide payload, by emptying and hiding the
 * llGuide container.
 */
package com.evredex.lib_campaign.adapter

import android.widget.LinearLayout
import com.evredex.lib_campaign.adapter.provider.StoryUserProvider
import com.evredex.lib_campaign.adapter.provider.StoryVirtualProvider
import com.evredex.lib_campaign.adapter.provider.TaskResultProvider
import com.evredex.lib_campaign.bean.NotifyGuideData
import com.evredex.lib_chat.adapter.ChatAdapter
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.gone
import com.evredex.lx_campaign.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StoryChatAdapter : ChatAdapter() {
    companion object {
        //更新用户头像
        const val UPDATE_USER_HEAD = "update_user_head"

        //通知显示指引和任务
        const val NOTIFY_SHOW_GUIDE = "show_guide"

        //通知隐藏指引和任务
        const val NOTIFY_HIDE_GUIDE = "hide_guide"
    }

    /**
     * Holds -1 when no matching message exists, because indexOfLast returns -1.
     */
    var lastVirtualIndex = 0
    private val userProvider = StoryUserProvider()
    private val virtualProvider = StoryVirtualProvider()
    var adapterClickGuide: ((String) -> Unit)? = null

    /**
     * The virtual, user and task-result providers are added here so that ChatAdapter can pick a
     * provider for each item type.
     */
    init {
        addItemProvider(virtualProvider)
        addItemProvider(userProvider)
        addItemProvider(TaskResultProvider())
    }

    fun updateUserHeadUrl(url: String) {
        userProvider.setHeadUrl(url)
    }

    /**
     * The guide data is cleared before the refresh, so a later full rebind does not bring the
     * guide back.
     */
    fun hideGuide() {
        virtualProvider.notifyGuideData = null
        notifyItemRangeChanged(0, data.size, PayLoadBean(NOTIFY_HIDE_GUIDE, null))
    }

    /**
     * Nothing happens unless at least one non-thinking message has send type 2. The guide index is
     * taken from lastVirtualIndex, so updateNewVirtualIndex should run first for the index to
     * match the latest message.
     */
    fun showGuide(content: List<String>) {
        data.lastOrNull { it.getChatSendType() == 2 && !it.isThinkingMsg() }?.let {
            val notifyGuideData = NotifyGuideData(lastVirtualIndex, content)
            virtualProvider.notifyGuideData = notifyGuideData
            notifyItemRangeChanged(0, data.size, PayLoadBean(NOTIFY_SHOW_GUIDE, notifyGuideData))
        }
    }

    /**
     * Only the first payload is examined. Its cast allows a null PayLoadBean, and a null payload
     * causes no action here.
     */
    override fun convert(holder: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            val data = payloads[0] as PayLoadBean?
            if (data?.notifyType == NOTIFY_HIDE_GUIDE) {
                holder.getViewOrNull<LinearLayout>(R.id.llGuide)?.let {
                    it.removeAllViews()
                    it.gone()
                }
            }
        }
    }

    fun updateNewVirtualIndex() {
        // The same filter as showGuide is used, so both refer to the same latest virtual message.
        lastVirtualIndex = data.indexOfLast { !it.isThinkingMsg() && it.getChatSendType() == 2 }
        // This also moves any guide that is already shown to the new index.
        virtualProvider.notifyGuideData?.showGuideIndex = lastVirtualIndex
    }

    fun delGuideDataAfterVirtualMsg() {
        virtualProvider.notifyGuideData = null
    }
}
