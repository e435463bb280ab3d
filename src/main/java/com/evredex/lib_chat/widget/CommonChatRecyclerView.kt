/*
 * Abstract RecyclerView base for chat lists that owns its ChatAdapter. A subclass supplies the
 * adapter and the layout direction. The newest end of the list is index 0 in reverse layout and
 * the last index otherwise, so every insert and scroll branches on isReverseLayout(). The view
 * also keeps one shared placeholder for the "thinking" state and drives each message's audio play
 * state. A tap on ctlAudio stops playback, requests speech through clickTextVoice, or starts
 * playback, and refreshPlayStatus completes a pending request. As a LifecycleObserver it resets
 * all audio on pause, and dataChanged is a hook called after most list changes.
 */
package com.evredex.lib_chat.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_chat.R
import com.evredex.lib_chat.adapter.ChatAdapter
import com.evredex.lib_chat.audio.AudioPlayManager
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_chat.data.TextVoiceData
import com.evredex.lib_chat.data.ThinkingMsg
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil

abstract class CommonChatRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    private var clickTextVoice: ((characterId: Int?, speechText: String?, position: Int?) -> Unit)? = null
) : RecyclerView(context, attrs), LifecycleObserver {

    /**
     * The adapter is first used from init through initAdapter, so getListAdapter and
     * isReverseLayout run before the subclass's own properties are initialised. Their results must
     * not depend on those properties.
     */
    protected val mAdapter by lazy { getListAdapter() }
    private var isHaveLifePause = false
    /**
     * A single shared instance, which updateThinking adds at most once. findContainMsg finds it by
     * isThinkingMsg().
     */
    private val mThinkingMsg: ThinkingMsg = ThinkingMsg("", 1)

    fun setHistoryMsg(historyMsg: MutableList<IChatData>?) {
        mAdapter.setList(historyMsg)
        scrollToBottom()
        dataChanged()
    }

    /**
     * Older messages go to the far end of the list: the tail in reverse layout and index 0
     * otherwise. No scroll is made here.
     */
    fun setBeforeHistoryMsg(historyMsg: MutableList<IChatData>?) {
        if (historyMsg != null) {
            if (isReverseLayout()) {
                mAdapter.addData(historyMsg)
            } else {
                mAdapter.addData(0, historyMsg)
            }
        }
        dataChanged()
    }

    /**
     * Only the newest item is tagged: the first in reverse layout, the last otherwise.
     */
    fun insertSendMessageId(messageId: Int?) {
        messageId?.run {
            (if (isReverseLayout()) mAdapter.data.firstOrNull() else mAdapter.data.lastOrNull())?.run {
                insertMessageId(messageId)
            }
        }
    }

    /**
     * Only local messages whose id is below zero can match; a null id counts as 0 and never
     * matches. Example: an item with id -1 and the same text as chatData is replaced in place, and
     * only the first such match is affected.
     */
    fun updateMessage(chatData: IChatData?) {
        chatData?.let {
            // 替换尚未分配消息 id 且内容相同的本地消息
            val matchChatData = mAdapter.data.find {
                (it.getChatMessageId() ?: 0) < 0 && it.getChatContentText() == chatData.getChatContentText()
            }
            matchChatData?.let {
                val indexOf = mAdapter.data.indexOf(it)
                mAdapter.data[indexOf] = chatData
            }
        }
        this.dataChanged()
    }

    /**
     * A null list keeps the current data, but the view still scrolls and dataChanged still runs.
     */
    fun setNewMsgList(chatList: MutableList<IChatData>?) {
        chatList?.let {
            mAdapter.setList(chatList)
        }
        scrollToBottom()
        dataChanged()
    }


    fun getNewMsg(chatData: IChatData?) {
        chatData?.let {
            if (isReverseLayout()) {
                mAdapter.addData(0, it)
            } else {
                mAdapter.addData(it)
            }
            scrollToBottom()
        }
        dataChanged()
    }

    /**
     * An empty list returns at once, and dataChanged is not called.
     */
    fun getNewMsgList(chatData: MutableList<IChatData>) {
        if (chatData.isNotEmpty()) {
            if (isReverseLayout()) {
                mAdapter.addData(0, chatData)
            } else {
                mAdapter.addData(chatData)
            }
            //滚动到最底部
            scrollToBottom()
            dataChanged()
        }
    }

    fun isContainThinking(): Boolean {
        return findContainMsg() != null
    }

    fun exchangeThinkStatus(isThinking: Boolean) {
        updateThinking(isThinking)
    }

    /**
     * The adapter can be set only through super.setAdapter in initAdapter. Outside calls always
     * throw.
     */
    override fun setAdapter(adapter: Adapter<*>?) {
        throw IllegalStateException("仅可内部设置adapter")
    }

    fun setListener(clickVoiceText: ((characterId: Int?, speechText: String?, position: Int?) -> Unit)? = null) {
        clickTextVoice = clickVoiceText
    }

    fun getCurData(): MutableList<IChatData> {
        return mAdapter.data
    }

    /**
     * Reads the id of the first item, which is the newest in reverse layout. Example: ids [57, 56]
     * give 57, and an empty list or a null id gives 0.
     */
    fun getMaxMessageId(): Int {
        return if (mAdapter.data.isEmpty()) 0
        else mAdapter.data.firstOrNull()?.getChatMessageId() ?: 0
    }

    private fun findContainMsg(): IChatData? {
        return mAdapter.data.firstOrNull {
            it.isThinkingMsg()
        }
    }

    /**
     * Adds the placeholder at the newest end only if it is absent, and on false removes the first
     * thinking item with a matching removal notification.
     */
    private fun updateThinking(isThinking: Boolean) {
        if (isThinking) {
            if (!isContainThinking()) {
                if (isReverseLayout()) {
                    mAdapter.addData(0, mThinkingMsg)
                } else {
                    mAdapter.addData(mThinkingMsg)
                }
                //滚动到最底部
                scrollToBottom()
            }
        } else {
            findContainMsg()?.let {
                val indexOf = mAdapter.data.indexOf(it)
                if (indexOf >= 0) {
                    mAdapter.data.removeAt(indexOf)
                    mAdapter.notifyItemRemoved(indexOf)
                }
            }
        }
    }

    private fun initAdapter() {
        super.setAdapter(mAdapter)
        mAdapter.addChildClickViewIds(R.id.ctlAudio)
        mAdapter.setInternalChildClick(300) { adapter, view, position ->
            val data = mAdapter.data[position]
            if (view.id == R.id.ctlAudio) {
                val playUrl = data.getChatContentText()
                val audioPlayBean = data.getAudioPlayBean()
                // A running item is stopped. Otherwise every item is reset first, so at most one
                // item loads or plays at a time.
                if (audioPlayBean.isRunning()) {
                    audioPlayBean.over()
                    mAdapter.refreshTextToVoice(data)
                } else {
                    resetOtherStatus()
                    when {
                        // With no URL yet, the caller is asked to produce audio for this character
                        // and text, and the item is marked as loading. refreshPlayStatus later
                        // matches it by the same character id and text.
                        audioPlayBean.playUrl.isNullOrBlank() -> {
                            clickTextVoice?.invoke(
                                data.getChatCharacterId(), playUrl, position
                            )
                            audioPlayBean.startLoad()
                            mAdapter.refreshTextToVoice(data)
                        }
                        else -> {
                            audioPlayBean.startPlay()
                            mAdapter.refreshTextToVoice(data)
                        }
                    }
                }
            }
        }
    }

    /**
     * In reverse layout the newest item is at position 0. Otherwise the last index is used, and an
     * empty list makes no scroll.
     */
    fun scrollToBottom() {
        when {
            isReverseLayout() -> {
                smoothScrollToPosition(0)
                (layoutManager as LinearLayoutManager).computeScrollVectorForPosition(0)
            }
            else -> {
                val lastDataIndex = mAdapter.data.lastIndex
                if (lastDataIndex >= 0) {
                    (layoutManager as LinearLayoutManager).computeScrollVectorForPosition(
                        lastDataIndex
                    )
                    smoothScrollToPosition(lastDataIndex)
                }
            }
        }
    }

    /**
     * Hook for subclasses, called after history, update and new-message changes.
     */
    open fun dataChanged() {

    }

    abstract fun getListAdapter(): ChatAdapter

    abstract fun isReverseLayout(): Boolean

    /**
     * The adapter is attached before the layout manager, whose direction comes from
     * isReverseLayout().
     */
    init {
        initAdapter()
        layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, isReverseLayout())
    }

    /**
     * Calls over() on every item's play bean, then rebinds all rows with the "notify_play_status"
     * payload so the adapter can update just the play state.
     */
    private fun resetOtherStatus() {
        mAdapter.data.forEach {
            it.getAudioPlayBean().over()
        }
        mAdapter.notifyItemRangeChanged(
            0, mAdapter.data.size, PayLoadBean("notify_play_status", null)
        )
    }

    /**
     * Uses the first item whose character id and text both match. A success stores the URL and
     * starts playback, and a failure stops the item.
     */
    fun refreshPlayStatus(voiceData: TextVoiceData) {
        val findData =
            mAdapter.data.find { it.getChatCharacterId() == voiceData.characterId && it.getChatContentText() == voiceData.speechText }
        findData?.let {
            val audioPlayBean = it.getAudioPlayBean()
            when {
                voiceData.isSuccess -> {
                    audioPlayBean.playUrl = voiceData.voiceUrl
                    audioPlayBean.startPlay()
                }
                else -> {
                    audioPlayBean.over()
                }
            }
            mAdapter.refreshTextToVoice(it)
        }
    }

    fun clearAllMsg() {
        mAdapter.setList(null)
    }

    /**
     * Resets every item's state and stops the shared player when the owner pauses.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resetOtherStatus()
        AudioPlayManager.getInstance().stop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (isHaveLifePause) {
            isHaveLifePause = false
        }
    }

    override fun getTopFadingEdgeStrength(): Float {
        return super.getTopFadingEdgeStrength()
    }

    /**
     * 更新裁剪区域
     */
    private fun update(height: Float) {
        this.clipBounds = Rect(
            0,
            this.height,
            this.width,
            height.toInt()
        )
    }

    /**
     * Hides the soft keyboard on each touch-down before normal touch handling.
     */
    override fun onTouchEvent(e: MotionEvent?): Boolean {
        if (e?.action == MotionEvent.ACTION_DOWN) {
            SoftHideKeyBoardUtil.hideKeyBoard(this)
        }
        return super.onTouchEvent(e)
    }

    /**
     * The bottom fading edge always uses a fixed strength of 0.5.
     */
    override fun getBottomFadingEdgeStrength() = 0.5f
}
