/*
 * Implements IFindProvider for other modules. Star-sign lookups go to Constellation. Share
 * requests open a ShareDialog, and the callbacks passed in go straight through to it. init does
 * nothing, and the sound getters return empty strings.
 */
package com.evredex.lx_find.provider

import android.content.Context
import android.content.DialogInterface
import com.evredex.lib_auth.service.IFindProvider
import com.evredex.lx_find.bean.Constellation
import com.evredex.lx_find.widget.ShareDialog

class FindProvider : IFindProvider {

    /**
     * Needs no setup; the body is empty, so calling it has no effect.
     */
    override fun init(context: Context) {

    }

    /**
     * Returns whatever Constellation.getStarDrawable gives for the text, with no checks of its
     * own.
     */
    override fun getStarSignRes(text:String) = Constellation.getStarDrawable(text)

    /**
     * 其他模块的分享弹窗，复用角色分享弹窗
     */
    override fun showShareDialog(
        mContext: Context,
        title: String,
        description: String,
        thumbData: String,
        friendCircleThumbData: String?,
        sharePage: String,
        shareWeChat: ((Boolean) -> Unit)?,
        shareQQ: ((Boolean) -> Unit)?,
        shareFriendCircle: ((Boolean) -> Unit)?,
        copyLink: (() -> Unit)?,
        isShowCopyLink: Boolean,
        isOutTouchCancel: Boolean,
        onDismissListener: DialogInterface.OnDismissListener?,
        isShowCreatePic: Boolean,
        createPic: (() -> Unit)?
    ) {
        // Each call builds a new dialog and shows it at once; null callbacks and the flags reach
        // the dialog unchanged.
        ShareDialog(mContext, title, description, thumbData, sharePage, friendCircleThumbData, shareWeChat, shareQQ,
            shareFriendCircle, copyLink, isShowCopyLink, isOutTouchCancel, onDismissListener, isShowCreatePic, createPic
        ).show()
    }

    /**
     * No sound-effect addresses are known here, so the story screens play none.
     */
    override fun getEnterBack() = ""

    /**
     * Like getEnterBack, this getter and the ones after it return an empty string.
     */
    override fun getJoinChat() = ""

    override fun getTaskComplete() = ""

    override fun getComplete() = ""

    override fun getInRank() = ""
}
