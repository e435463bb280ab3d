/*
 * Binds each friend row of a message list with avatar, name, own-character tag, a date or time,
 * and the last message text. notifyMessage stores the newest message per characterId in a cache
 * that lasts until clearMsg. It copies matching entries into the row items and refreshes only
 * those rows with a payload. The three-argument convert routes that payload to dealLastMessage. A
 * full bind runs the same method, so either path shows the same text.
 */
package com.evredex.lx_find.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.TimeUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.FriendLastMsg
import com.evredex.lx_find.bean.FriendListData

/*
 *消息列表
 */
class MessageListAdapter :
    BaseQuickAdapter<FriendListData, BaseViewHolder>(R.layout.item_message_list) {

    /**
     * Payload tag for a last-message-only refresh; the payload convert does nothing for binds that
     * carry any other tag.
     */
    private val NOTIFY_MESSAGE = "notify_msg"

    //最后一条消息缓存map
    private val lastMsgMap = mutableMapOf<Int, String?>()

    /**
     * Entries build up across calls until clearMsg, and a later message for the same characterId
     * replaces the earlier one.
     */
    fun notifyMessage(messageList: List<FriendLastMsg>) {
        messageList.forEach {
            lastMsgMap[it.characterId] = it.getRealMsg()
        }
        // Every row whose character has a cached entry is updated, including entries cached by
        // earlier calls and not only those in messageList; a cached null still passes containsKey
        // and becomes the row's lastMessage.
        data.forEachIndexed { index, friendListData ->
            if (lastMsgMap.containsKey(friendListData.characterId)) {
                friendListData.lastMessage = lastMsgMap[friendListData.characterId]
                // The payload keeps the refresh to the last-message text, so avatar, name and time
                // are not rebound.
                notifyItemChanged(index, PayLoadBean(NOTIFY_MESSAGE, 0))
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendListData, payloads: List<Any>) {
        // Only the first payload is checked.
        val bean = payloads.firstOrNull()
        if (bean is PayLoadBean && bean.notifyType == NOTIFY_MESSAGE) {
            dealLastMessage(holder, item, true)
        }
    }

    /**
     * Only the cache is emptied; lastMessage values already copied into row items stay as they
     * are.
     */
    fun clearMsg() {
        lastMsgMap.clear()
    }

    override fun convert(holder: BaseViewHolder, item: FriendListData) {
        val rivHead = holder.getView<RoundedImageView>(R.id.rivHead)
        val tvMineTag = holder.getView<TextView>(R.id.tvMineTag)
        AppUtil.loadHead(item.characterHead, item.sex, rivHead)
        holder.setText(R.id.tvCharacterName, item.characterName)
        tvMineTag.visibility(item.isOwn)
        // Rows without a lastChatTime fall back to addTime.
        holder.setText(
            R.id.tvDateTime,
            getTimeStr(item.lastChatTime ?: item.addTime)
        )
        dealLastMessage(holder, item, false)
    }


    /**
     * The time must be in yyyy-MM-dd HH:mm:ss; a time on the current day shows its time part, any
     * other day its date part.
     */
    private fun getTimeStr(time: String) =
        if (TimeUtils.isCurDay(time, "yyyy-MM-dd HH:mm:ss")) {
            TimeUtils.getPartTime(time, "yyyy-MM-dd HH:mm:ss")
        } else {
            TimeUtils.getPartDate(time, "yyyy-MM-dd HH:mm:ss")
        }

    private fun dealLastMessage(
        holder: BaseViewHolder,
        item: FriendListData,
        isRefreshSingle: Boolean
    ) {
        // A blank message counts as missing, the same as null.
        val lastMessage = item.lastMessage
        val defaultMessage = context.getString(R.string.interact_default_no_message)
        if (lastMessage.isNullOrBlank()) {
            // lastMsg  为空代表 list中没有数据 然后可能有缓存的数据
            if (lastMsgMap.containsKey(item.characterId)) {
                //有缓存的数据就使用
                holder.setText(R.id.tvLastMsg, lastMsgMap[item.characterId])

            } else {
                // 什么数据都没有就使用 暂无消息
                holder.setText(R.id.tvLastMsg, defaultMessage)
            }
        } else {
            // list中有数据 直接显示list中的数据
            holder.setText(R.id.tvLastMsg, lastMessage)
        }
    }
}
