/*
 * Shared base for chat item providers: it handles partial rebinds that carry a play-status payload
 * by refreshing only a row's audio control, and gives subclasses the owning ChatAdapter and its
 * item width.
 */
package com.evredex.lib_chat.adapter.provider

import android.text.TextUtils
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_chat.R
import com.evredex.lib_chat.adapter.ChatAdapter
import com.evredex.lib_chat.constantes.ChatConstants.ChatItemType
import com.evredex.lib_chat.constantes.ChatConstants.MessageType
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_chat.data.SynthesizerInfo
import com.evredex.lib_chat.widget.ChatPlayAudio
import com.evredex.lib_common.event.PayLoadBean

abstract class CommonChatProvider : BaseItemProvider<IChatData>() {

   /**
    * Null while the provider has no ChatAdapter; otherwise it is the width kept in the adapter's
    * mItemWidth.
    */
   protected fun getMaxWidth(): Int? {
      return chatAdapter?.mItemWidth
   }

    /**
     * Only the first payload is read. If it is a play-status notice and the item is a chat or
     * greeting message that is not the thinking placeholder, shown as one of the three audio row
     * types, the audio view is updated from the item's SynthesizerInfo; any other payload, or an
     * empty list, leaves the row as it is.
     */
    override fun convert(helper: BaseViewHolder, item: IChatData, payloads: List<Any>) {
        if (payloads.isNotEmpty()) {
            val payLoad = payloads[0] as PayLoadBean?
            if (TextUtils.equals(payLoad?.notifyType, "notify_play_status")) {
                val audioPlayBean = item.getAudioPlayBean()
                val chatMessageType = item.getChatMessageType()
                if ((chatMessageType == MessageType.MESSAGE_CHAT || chatMessageType == MessageType.MESSAGE_SAY_HI)
                    && !item.isThinkingMsg()
                    && (item.itemType == ChatItemType.USER_AUDIO_TEXT
                            || item.itemType == ChatItemType.VIRTUAL_AUDIO_TEXT || item.itemType == ChatItemType.VIRTUAL_STORY_AUDIO_TEXT)
                ) {
                    dealAudioUi(helper, audioPlayBean)
                }
            }
        }
    }

   protected open val chatAdapter: ChatAdapter?
      get() {
         return getAdapter() as ChatAdapter?
      }

   /**
    * Does nothing when the layout has no ctlAudio view, so a row without an audio control passes
    * quietly.
    */
   protected fun dealAudioUi(holder: BaseViewHolder, info: SynthesizerInfo) {
      val audioView = holder.getViewOrNull<ChatPlayAudio>(R.id.ctlAudio)
      audioView?.dealAudioUi(info.playStatus)
   }

}
