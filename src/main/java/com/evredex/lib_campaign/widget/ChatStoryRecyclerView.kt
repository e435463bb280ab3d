/*
 * A vertical, non-reversed chat list whose adapter is a StoryChatAdapter. Guide calls, head-image
 * updates and task-done rows are passed to that adapter. Lookups scan the adapter data from the
 * end by send type, skipping thinking messages for type 2. Every intercepted touch also fires
 * touchChat.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.evredex.lib_campaign.adapter.StoryChatAdapter
import com.evredex.lib_campaign.bean.TaskDoneTagData
import com.evredex.lib_chat.adapter.ChatAdapter
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_chat.widget.CommonChatRecyclerView
import com.evredex.lib_common.R
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.addVerticalDecoration

class ChatStoryRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    var touchChat: (() -> Unit)? = null, // 触摸聊天列表时回调
    var clickTextVoice: ((Int?, String?, Int?) -> Unit)? = null // 语音链接被点击
) : CommonChatRecyclerView(context, attrs, clickTextVoice) {

    init {
        addVerticalDecoration(R.dimen.dp_10, R.color.transparent)
    }

    fun setClickGuide(adapterClickGuide: ((String) -> Unit)? = null) {
        getStoryAdapter().adapterClickGuide = adapterClickGuide
    }

    /**
     * getStoryAdapter casts mAdapter to StoryChatAdapter, so this override and that cast must
     * change together.
     */
    override fun getListAdapter(): ChatAdapter {
        return StoryChatAdapter()
    }

    override fun isReverseLayout(): Boolean {
        return false
    }

    fun getRecentVirtualId(): Int {
        // Uses the newest type-2, non-thinking message. Returns 0 when there is none or the list
        // is empty.
        return (mAdapter.data.lastOrNull { it.getChatSendType() == 2 && !it.isThinkingMsg() })?.getChatCharacterId() ?: 0
    }

    fun hideGuide() {
        getStoryAdapter().hideGuide()
    }

    fun showGuide(content: List<String>) {
        getStoryAdapter().showGuide(content)
        scrollToBottom()
    }

    fun hideRecentGuide() {
        // indexOfLast gives -1 when nothing matches, and then nothing is changed.
        val findLastIndex = mAdapter.data.indexOfLast { it.getChatSendType() == 2 && !it.isThinkingMsg() }
        if (findLastIndex >= 0) {
            // The "hide_guide" payload lets the adapter rebind that one row partially instead of
            // fully.
            getStoryAdapter().notifyItemChanged(findLastIndex, PayLoadBean("hide_guide", true))
            getStoryAdapter().delGuideDataAfterVirtualMsg()
        }
    }

    override fun dataChanged() {
        getStoryAdapter().updateNewVirtualIndex()
    }

    fun updateHistoryUserHead(userHeadUrl: String) {
        getStoryAdapter().apply {
            updateUserHeadUrl(userHeadUrl)
            // The range 0 to data.size covers every row with the new head URL payload.
            notifyItemRangeChanged(0, data.size, PayLoadBean("update_user_head", userHeadUrl))
        }
    }

    fun removeIllegalUserMsg(content: String) {
        val adapter = getStoryAdapter()
        // Matches the newest type-1 message with exactly equal text. When duplicates exist, only
        // that one is removed.
        val findLastIndex = adapter.data.indexOfLast {
            it.getChatSendType() == 1 && it.getChatContentText() == content
        }
        if (findLastIndex >= 0 && findLastIndex < adapter.data.size) {
            adapter.data.removeAt(findLastIndex)
            adapter.notifyItemRemoved(findLastIndex)
        }
    }

    fun insertTaskDone(size: Int) {
        // A size of zero or less adds nothing. A size of 3 builds three TaskDoneTagData rows and
        // passes them in one getNewMsgList call.
        if (size > 0) {
            val list = mutableListOf<IChatData>()
            for (i in 0 until size) {
                val tagData = TaskDoneTagData()
                list.add(tagData)
            }
            getNewMsgList(list)
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent?): Boolean {
        // Runs on every intercept call, including moves, and does not change whether the touch is
        // intercepted.
        touchChat?.let { it.invoke() }
        return super.onInterceptTouchEvent(e)

    }

    private fun getStoryAdapter(): StoryChatAdapter {
        return (mAdapter as StoryChatAdapter)
    }
}
