/*
 * Shows a dialog of share actions for one page: WeChat, QQ, friend circle, copy link and an
 * optional create-picture row. Each row's click passes the constructor's title, description,
 * thumbnail and link to ShareDataUtil or AppUtil, calls that row's optional callback and then
 * dismisses the dialog. The secondary constructor builds the title and link from a character, so
 * callers can open the dialog straight from character data.
 */
package com.evredex.lx_find.widget

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.ImageView
import android.widget.TextView

import com.evredex.lib_common.base.BaseDialog
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.provider.ShareDataUtil

import java.util.HashSet

/**
 * @function: 分享dialog
 */
class ShareDialog constructor(
    private val mContext: Context,
    val title: String,
    val description: String,
    val thumbData: String,
    val sharePage: String,
    val friendCircleThumbData: String? = null,
    val shareWeChat: ((Boolean) -> Unit)?=null,
    val shareQQ: ((Boolean) -> Unit)?=null,
    val shareFriendCircle: ((Boolean) -> Unit)?=null,
    val copyLink: (() -> Unit)?=null,
    val isShowCopyLink: Boolean = true,
    val isOutTouch: Boolean = true,
    val onDismissListener: DialogInterface.OnDismissListener? = null,
    val isShowCreatePic: Boolean = false,
    val createPic: (() -> Unit)? = null,
) : BaseDialog(mContext, isOutTouch, false) {

    /**
     * The title is built from characterName, shareContent becomes the description and
     * characterHead the thumbnail. All other primary parameters keep their defaults, so copy link
     * is shown, create picture is hidden and there is no separate friend-circle thumbnail.
     */
    constructor(
        mContext: Context,
        characterId: Int,
        characterName: String,
        shareContent: String,
        characterHead: String,
        messageIds: HashSet<Int>? = null,
        shareWeChat: ((Boolean) -> Unit)?=null,
        shareQQ: ((Boolean) -> Unit)?=null,
        shareFriendCircle: ((Boolean) -> Unit)?=null,
        copyLink: (() -> Unit)?=null
    ) : this(
        mContext,
        "快来和${characterName}聊天吧！",
        shareContent,
        characterHead,
        AppUtil.getShareTargetUrl(characterId,messageIds),
        shareWeChat = shareWeChat,
        shareQQ = shareQQ,
        shareFriendCircle = shareFriendCircle,
        copyLink = copyLink
    )


    /**
     * Supplies the layout whose view ids initView looks up.
     */
    override fun getResId() = R.layout.dialog_share

    override fun initView() {

        val tvWeChat = findViewById<TextView>(R.id.tvWeChat)
        val tvShareQQ = findViewById<TextView>(R.id.tvShareQQ)
        val tvCopyLink = findViewById<TextView>(R.id.tvCopyLink)
        val tvFriendCircle = findViewById<TextView>(R.id.tvFriendCircle)
        val tvCreatePic = findViewById<TextView>(R.id.tvCreatePic)

        // Only these two rows follow constructor flags; the three share rows keep whatever
        // visibility the layout gives them.
        tvCopyLink.visibility(isShowCopyLink)
        tvCreatePic.visibility(isShowCreatePic)

        // No share is made here; the caller's createPic does the work, and the dialog closes even
        // when it is null.
        tvCreatePic.setOnClickListener {
            createPic?.invoke()
            dismiss()
        }

        findViewById<ImageView>(R.id.ivShareClose).setOnClickListener {
            dismiss()
        }

        tvWeChat.setOnClickListener {
            // The dialog closes as soon as the share is handed on.
            ShareDataUtil.shareWeChat(
                mContext,
                title,
                description,
                thumbData,
                sharePage
            )
            // The callback always receives a literal true; nothing from the shareWeChat call is
            // checked.
            shareWeChat?.invoke(true)
            dismiss()
        }

        tvShareQQ.setOnClickListener {
            // QQ sharing needs an Activity, and the smart cast lets mContext pass as one. With any
            // other Context, neither the share nor the callback runs, but the dialog still closes.
            if (mContext is Activity){
                ShareDataUtil.shareQQ(mContext,title,sharePage,description, thumbData)
                shareQQ?.invoke(true)
            }
            dismiss()
        }

        tvCopyLink.setOnClickListener {
            // Only the link goes to the clipboard, not the title or description.
            AppUtil.copyText(mContext,sharePage)
            copyLink?.invoke()
            dismiss()
        }

        tvFriendCircle.setOnClickListener {
            // A null friendCircleThumbData falls back to thumbData, so this row always sends a
            // thumbnail.
            ShareDataUtil.shareFriendCircle(
                mContext,
                title,
                description,
                friendCircleThumbData ?:thumbData,
                sharePage
            )
            shareFriendCircle?.invoke(true)
            dismiss()
        }

        // Every dismiss above, including the close icon, reaches the caller's optional listener
        // through this.
        setOnDismissListener {
            onDismissListener?.onDismiss(it)
        }
    }

    /**
     * Nothing to load; all state comes from constructor parameters.
     */
    override fun initData() {}
}
