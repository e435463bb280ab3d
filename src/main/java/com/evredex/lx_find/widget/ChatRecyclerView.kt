package com.evredex.lx_find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.ext.setInternalItemClick
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.ChatProviderAdapter
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.bean.MessageBean
import com.evredex.lx_find.bean.NeedParams
import com.evredex.lx_find.bean.TextVoiceData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.recorder.AudioPlayManager
import com.evredex.lx_find.util.VirtualMsgUtil

/**
 * 角色聊天列表。倒序布局：下标 0 是最新一条，显示在最底部。
 */
class ChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs), LifecycleObserver {

    private val mAdapter = ChatProviderAdapter()
    private var mVirtualInfo: VirtualInfo? = null
    private var onSelectChange: ((HashSet<Int>) -> Unit)? = null
    private var onFillParams: ((NeedParams) -> Unit)? = null
    private var onClickVoice: ((String, View) -> Unit)? = null

    /**
     * 最早一条消息的 id，用于加载更早的历史；没有消息时为 0
     */
    val maxMessageId: Int
        get() = mAdapter.data.lastOrNull()?.chatMessageId ?: 0

    init {
        layoutManager = LinearLayoutManager(context, VERTICAL, true)
        adapter = mAdapter
        mAdapter.addChildClickViewIds(R.id.ctlAudio)
        mAdapter.setInternalItemClick(300L) { _, _, position -> clickItem(position) }
        mAdapter.setInternalChildClick(300L) { _, view, position ->
            if (view.id == R.id.ctlAudio) clickAudio(mAdapter.data[position], view)
        }
    }

    fun setListener(
        onClickShare: ((Int?, Int?) -> Unit)?,
        onSelectChange: ((HashSet<Int>) -> Unit)?,
        onFillParams: ((NeedParams) -> Unit)?,
        onClickVoice: ((String, View) -> Unit)?
    ) {
        mAdapter.onClickShare = onClickShare
        this.onSelectChange = onSelectChange
        this.onFillParams = onFillParams
        this.onClickVoice = onClickVoice
    }

    fun initCharacterInfo(virtualInfo: VirtualInfo?) {
        mVirtualInfo = virtualInfo
    }

    fun setHistoryMsg(historyMsg: List<MessageBean?>?) {
        mAdapter.setList(historyMsg?.filterNotNull())
        scrollToBottom()
    }

    /**
     * 更早的消息接在列表末尾（倒序布局的顶部）
     */
    fun setBeforeHistoryMsg(historyMsg: List<MessageBean?>?) {
        historyMsg?.filterNotNull()?.let { mAdapter.addData(it) }
    }

    fun sendUserMsg(content: String) {
        addNewMsg(VirtualMsgUtil.getNewLocalUserMsg(content))
    }

    fun getNewVirtualMsg(chatData: ChatData) {
        addNewMsg(chatData)
    }

    /**
     * 回复到达时思考中的消息已移除，下标 0 即用户刚发送的消息
     */
    fun insertSendMessageId(messageId: Int?) {
        messageId?.let { mAdapter.data.firstOrNull()?.insertMessageId(it) }
    }

    fun isContainThinking() = mAdapter.data.any { it.isThinkingMsg }

    fun exchangeThinkStatus(isThinking: Boolean) {
        val index = mAdapter.data.indexOfFirst { it.isThinkingMsg }
        if (isThinking) {
            if (index < 0) {
                addNewMsg(ChatData("", 1, "-100", mVirtualInfo?.characterId ?: 0, messageId = -1, replyMessageId = -1))
            }
        } else if (index >= 0) {
            mAdapter.removeAt(index)
        }
    }

    fun isScrollToBottom() = !canScrollVertically(1)

    fun isShareMode() = mAdapter.isShareMode()

    fun enterSelect(position: Int?, messageId: Int?) {
        mAdapter.messageIds.clear()
        messageId?.let { mAdapter.messageIds.add(it) }
        mAdapter.updateChatMode(2)
        onSelectChange?.invoke(HashSet(mAdapter.messageIds))
    }

    fun cancelSelect() {
        mAdapter.messageIds.clear()
        mAdapter.updateChatMode(1)
    }

    fun getCurData(): MutableList<IChatData> = mAdapter.data

    fun clearAllMsg() {
        mAdapter.setList(null)
    }

    /**
     * 按角色 id 和文本找到请求语音的那条消息；没有链接则恢复为未播放
     */
    fun refreshPlayStatus(voiceData: TextVoiceData) {
        val findData = mAdapter.data.find {
            it.chatCharacterId == voiceData.characterId && it.chatContentText == voiceData.speechText
        } ?: return
        val audioPlayBean = findData.audioPlayBean
        if (voiceData.voiceUrl.isNullOrBlank()) {
            audioPlayBean.over()
        } else {
            audioPlayBean.playUrl = voiceData.voiceUrl
            audioPlayBean.startPlay()
        }
        mAdapter.refreshTextToVoice(findData)
    }

    private fun addNewMsg(chatData: IChatData) {
        mAdapter.addData(0, chatData)
        scrollToBottom()
    }

    private fun scrollToBottom() {
        if (mAdapter.data.isNotEmpty()) scrollToPosition(0)
    }

    /**
     * 分享模式下点击切换选中；否则点击任务征询打开填写参数的弹窗
     */
    private fun clickItem(position: Int) {
        val data = mAdapter.data[position]
        if (mAdapter.isShareMode()) {
            val messageId = data.chatMessageId ?: return
            if (!mAdapter.messageIds.remove(messageId)) mAdapter.messageIds.add(messageId)
            mAdapter.notifyItemChanged(position, PayLoadBean(ChatProviderAdapter.NOTIFY_ITEM_SHARE, null))
            onSelectChange?.invoke(HashSet(mAdapter.messageIds))
        } else if (data.itemType == 6) {
            TaskQueryDialog(context, data.interactNeedParams) { onFillParams?.invoke(it) }.show()
        }
    }

    private fun clickAudio(data: IChatData, view: View) {
        val audioPlayBean = data.audioPlayBean
        if (audioPlayBean.isRunning()) {
            audioPlayBean.over()
        } else {
            resetOtherStatus()
            if (audioPlayBean.playUrl.isNullOrBlank()) {
                onClickVoice?.invoke(data.chatContentText ?: "", view)
                audioPlayBean.startLoad()
            } else {
                audioPlayBean.startPlay()
            }
        }
        mAdapter.refreshTextToVoice(data)
    }

    private fun resetOtherStatus() {
        mAdapter.data.forEach { it.audioPlayBean.over() }
        mAdapter.notifyItemRangeChanged(0, mAdapter.data.size, PayLoadBean(ChatProviderAdapter.NOTIFY_PLAY_STATUS, null))
    }

    /**
     * 离开页面时停止播放
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resetOtherStatus()
        AudioPlayManager.getInstance().stop()
    }
}
