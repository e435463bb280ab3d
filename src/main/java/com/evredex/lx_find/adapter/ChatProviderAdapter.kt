/*
 * A multi-type chat list adapter: the providers registered in init draw the rows, and each row's
 * provider is picked by the itemType of its IChatData. The chat mode lives in mCurChatMode and is
 * pushed to every row as a payload-only change. refreshTextToVoice starts or stops playback of one
 * message through the AudioPlayManager singleton and refreshes that row with a play-status
 * payload. mItemWidth is derived from the screen width when the adapter is attached to a
 * RecyclerView.
 */
package com.evredex.lx_find.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.evredex.lib_common.R
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.screenWidth
import com.evredex.lx_find.adapter.holder.TaskImgProvider
import com.evredex.lx_find.adapter.holder.TaskQueryProvider
import com.evredex.lx_find.adapter.holder.UserAudioTextProvider
import com.evredex.lx_find.adapter.holder.UserTextProvider
import com.evredex.lx_find.adapter.holder.VirtualAudioTextProvider
import com.evredex.lx_find.adapter.holder.VirtualTextProvider
import com.evredex.lx_find.adapter.holder.VirtualThinkingProvider
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.recorder.AudioPlayManager

class ChatProviderAdapter(
    var onClickShare: ((Int?, Int?) -> Unit)? = null
) : BaseProviderMultiAdapter<IChatData>() {
    /**
     * Keys sent inside PayLoadBean with notify calls; only CHANGE_MODE and NOTIFY_PLAY_STATUS are
     * sent by this class.
     */
    companion object {
        const val CHANGE_MODE = "change_mode"
        const val CLOSE_OTHER_POP = "close_other_pop"
        const val SHOW_HIDE_CHAT = "show_hide_chat"
        const val NOTIFY_ITEM_SHARE = "notify_item_share"
        const val NOTIFY_PLAY_STATUS = "notify_play_status"
    }

    /**
     * LinkedHashSet keeps insertion order and ignores duplicate ids.
     */
    var messageIds = LinkedHashSet<Int>()

    /**
     * Stays 0 until onAttachedToRecyclerView computes it.
     */
    var mItemWidth = 0
        private set
    /**
     * Only the value 2 counts as share mode in isShareMode.
     */
    var mCurChatMode = 1

    /**
     * Each item's itemType must match the type of one of these providers.
     */
    init {
        addItemProvider(UserTextProvider())
        addItemProvider(UserAudioTextProvider())
        addItemProvider(VirtualTextProvider())
        addItemProvider(VirtualAudioTextProvider())
        addItemProvider(VirtualThinkingProvider())
        addItemProvider(TaskQueryProvider())
        addItemProvider(TaskImgProvider())
    }

    fun updateChatMode(mode: Int) {
        mCurChatMode = mode
        // Passing a payload over the whole range lets rows rebind only their mode rather than
        // redrawing fully.
        this.notifyItemRangeChanged(0, data.size, PayLoadBean(CHANGE_MODE, 0))
    }

    fun refreshTextToVoice(chatData: IChatData?) {
        chatData?.let {
            // indexOf compares by equals; an item that is not in the list gives -1 and nothing
            // happens.
            val indexOf = data.indexOf(it)
            if (indexOf >= 0) {
                val audioPlayBean = it.audioPlayBean
                when {
                    // The playback completion callback marks the bean over and refreshes the same
                    // row a second time.
                    audioPlayBean.isPlaying() -> {
                        AudioPlayManager.getInstance().playAudio(audioPlayBean.playUrl) {
                            audioPlayBean.over()
                            notifyItemChanged(indexOf, PayLoadBean(NOTIFY_PLAY_STATUS, null))
                        }
                    }
                    audioPlayBean.isOver() -> {
                        audioPlayBean.over()
                        AudioPlayManager.getInstance().stop()
                    }
                }
                // The row is refreshed right away in every case, even when the bean is neither
                // playing nor over.
                this.notifyItemChanged(indexOf, PayLoadBean(NOTIFY_PLAY_STATUS, null))
            }
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Four fifths of the screen width minus two dp_20 margins, truncated by toInt; e.g. 1080
        // px screen with dp_20 = 40 px gives 4 × 1000 / 5 = 800.
        mItemWidth = (4 * (context.screenWidth() - context.resources.getDimension(R.dimen.dp_20) * 2f) / 5).toInt()
    }

    override fun getItemType(data: List<IChatData>, position: Int): Int {
        return data[position].itemType
    }

    fun isShareMode():Boolean{
        return mCurChatMode == 2
    }
}
