/*
 * Shows a share dialog for a character, with WeChat, QQ, friend-circle and copy-link actions plus
 * a close button. Each action builds the same target URL from characterId and the optional
 * messageIds, performs the share or copy, runs its optional callback and then dismisses. The
 * WeChat, QQ and friend-circle shares use a title of the form "快来和<name>聊天吧！" together with
 * shareContent and characterHead.
 */
package com.evredex.lx_find.dialog

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.evredex.lib_common.base.BaseDialog
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.provider.ShareDataUtil

class ShareDialog(
    private val mContext: Context, val characterId: Int, val characterName: String,
    val shareContent: String, val characterHead: String, val messageIds: HashSet<Int>? = null,
    val shareWeChat: (() -> Unit)? = null,
    val shareQQ: (() -> Unit)? = null,
    val shareFriendCircle: (() -> Unit)? = null,
    val copyLink: (() -> Unit)? = null
) :
    BaseDialog(mContext, true, false) {

    override fun getResId(): Int = R.layout.dialog_share

    override fun initView() {
        // The !! calls throw if dialog_share lacks any of these views.
        val weChatTv = findViewById<TextView>(R.id.tvWeChat)!!
        val qqTv = findViewById<TextView>(R.id.tvShareQQ)!!
        val copyLinkTv = findViewById<TextView>(R.id.tvCopyLink)!!
        val friendCircleTv = findViewById<TextView>(R.id.tvFriendCircle)!!

        findViewById<ImageView>(R.id.ivShareClose)!!.setOnClickListener {
            dismiss()
        }
        weChatTv.setOnClickListener {
            ShareDataUtil.shareWeChat(
                mContext,
                "快来和${characterName}聊天吧！",
                shareContent,
                characterHead,
                AppUtil.getShareTargetUrl(characterId, messageIds)
            )
            shareWeChat?.invoke()
            dismiss()
        }
        qqTv.setOnClickListener {
            // The QQ share runs only when the context is an Activity, but the callback and dismiss
            // still run otherwise.
            if (mContext is Activity) {
                ShareDataUtil.shareQQ(
                    mContext, "快来和${characterName}聊天吧！",
                    AppUtil.getShareTargetUrl(characterId, messageIds),
                    shareContent,
                    characterHead
                )
            }
            shareQQ?.invoke()
            dismiss()
        }
        copyLinkTv.setOnClickListener {
            // Only the URL is copied, without the title or shareContent.
            AppUtil.copyText(mContext, AppUtil.getShareTargetUrl(characterId, messageIds))
            copyLink?.invoke()
            dismiss()
        }
        friendCircleTv.setOnClickListener {
            ShareDataUtil.shareFriendCircle(
                mContext,
                "快来和${characterName}聊天吧！",
                shareContent,
                characterHead,
                AppUtil.getShareTargetUrl(characterId, messageIds)
            )
            shareFriendCircle?.invoke()
            dismiss()
        }
    }

    /**
     * Nothing is loaded here; all wiring happens in initView.
     */
    override fun initData() {
    }
}
