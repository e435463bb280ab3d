/*
 * Base adapter for a multi-type chat list: each IChatData's itemType picks the provider that binds
 * it, and ThinkingProvider is always registered. It also drives voice playback for one message and
 * refreshes only that row through a play-status payload.
 */
package com.evredex.lib_chat.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.evredex.lib_chat.adapter.provider.ThinkingProvider
import com.evredex.lib_chat.audio.AudioPlayManager
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.R
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.screenWidth

abstract class ChatAdapter : BaseProviderMultiAdapter<IChatData>() {

    companion object {
        /**
         * 通知刷新播放状态
         */
        const val NOTIFY_PLAY_STATUS = "notify_play_status"
    }

    var mItemWidth : Int =0
        private set

    init {
        addItemProvider(ThinkingProvider())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Four fifths of the screen width minus twice dp_16. With a 1080 px screen and dp_16 at 48
        // px, that is (1080 − 96) × 4 / 5 = 787.2, truncated to 787. It stays 0 until the adapter
        // is attached.
        mItemWidth = (context.screenWidth() - context.resources.getDimension(R.dimen.dp_16) * 2 ).times(4).div(5).toInt()
    }

    override fun getItemType(data: List<IChatData>, position: Int): Int {
        return data[position].itemType
    }

    /**
     * Skips null items and items not in the list. The completion callback refreshes the position
     * found at call time.
     */
    fun refreshTextToVoice(chatData: IChatData?){
        chatData?.let {
            val position = data.indexOf(it)
            if (position >= 0) {
                val audioPlayBean = it.getAudioPlayBean()
                if (audioPlayBean.isPlaying()) {
                    AudioPlayManager.getInstance().playAudio(audioPlayBean.playUrl) {
                        audioPlayBean.over()
                        notifyItemChanged(position, PayLoadBean(NOTIFY_PLAY_STATUS, null))
                    }
                }else if(audioPlayBean.isOver()){
                    audioPlayBean.over()
                    AudioPlayManager.getInstance().stop()
                }

                // Runs in every branch, including a bean that is neither playing nor over, so the
                // row redraws through the payload path instead of a full rebind.
                notifyItemChanged(position, PayLoadBean(NOTIFY_PLAY_STATUS, null))

            }
        }
    }

}
