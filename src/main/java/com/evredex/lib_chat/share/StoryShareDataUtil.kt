/*
 * Forwards share requests to provider services that ARouter looks up. Dialog requests go to the
 * find service and picture shares go to the login service. showStoryShareDialog maps a story's
 * fields onto showShareDialog, which hands every argument to the find provider. Both providers are
 * looked up once, when the object is first used, and every later call reuses them.
 */
package com.evredex.lib_chat.share

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.IFindProvider
import com.evredex.lib_auth.service.ILoginProvider
import com.evredex.lib_chat.data.StoryListResult

object StoryShareDataUtil {

    /**
     * This is resolved when the object is initialized. The cast throws if the route yields no
     * IFindProvider, which makes every later use of the object fail.
     */
    private val findProvider: IFindProvider =
        ARouter.getInstance().build("/find/service").navigation() as IFindProvider
    private val loginProvider: ILoginProvider =
        ARouter.getInstance().build("/login/service").navigation() as ILoginProvider

    fun showShareDialog(
        mContext: Context,
        title: String,
        description: String,
        thumbData: String,
        friendCircleThumbData: String? = null,
        sharePage: String,
        shareWeChat: ((isSuccess: Boolean) -> Unit)? = null,
        shareQQ: ((isSuccess: Boolean) -> Unit)? = null,
        shareFriendCircle: ((isSuccess: Boolean) -> Unit)? = null,
        copyLink: (() -> Unit)? = null,
        isShowCopyLink: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        isShowCreatePic: Boolean = false,
        createPic: (() -> Unit)? = null,
        isOutTouchCancel:Boolean = false
    ) {
        // The provider takes isOutTouchCancel before onDismissListener, so the arguments are
        // reordered here to match that order.
        findProvider.showShareDialog(
            mContext, title, description, thumbData, friendCircleThumbData, sharePage,
            shareWeChat, shareQQ, shareFriendCircle, copyLink, isShowCopyLink, isOutTouchCancel,
            onDismissListener, isShowCreatePic, createPic
        )
    }

    fun showStoryShareDialog(
        context: Context,
        storyInfo: StoryListResult,
        sharePage: String,
        shareWeChat: ((isSuccess: Boolean) -> Unit)? = null,
        shareQQ: ((isSuccess: Boolean) -> Unit)? = null,
        shareFriendCircle: ((isSuccess: Boolean) -> Unit)? = null,
        copyLink: (() -> Unit)? = null,
        createPic: (() -> Unit)? = null,
        isShowCopyLink: Boolean = true,
        onDismissListener: DialogInterface.OnDismissListener? = null,
        isShowCreatePic: Boolean,
        isOutTouchCancel:Boolean = true
    ) {
        // The story name becomes the title and the background becomes the description, or an empty
        // string if the background is null. The icon becomes the thumbnail, and no separate
        // friend-circle thumbnail is passed. Outside touch cancels by default here, unlike
        // showShareDialog.
        showShareDialog(
            context, storyInfo.storyName, storyInfo.storyBackground ?: "",
            storyInfo.storyIcon, null, sharePage,
            shareWeChat, shareQQ,
            shareFriendCircle,
            copyLink, isShowCopyLink,
            onDismissListener,
            isShowCreatePic,createPic,isOutTouchCancel
        )
    }

    fun sharePicToWeChat(bmp: Bitmap?) {
        // A null bitmap is ignored without any callback or error.
        bmp?.let { loginProvider.sharePicToWeChat(bmp) }
    }

    fun sharePicToFriendCircle(bmp: Bitmap?) {
        bmp?.let { loginProvider.sharePicToFriendCircle(bmp) }
    }

    /**
     * This takes a local file path and an Activity instead of a bitmap, and passes them on without
     * a null check.
     */
    fun sharePicToQQ(activity: Activity, localPath: String) {
        loginProvider.sharePicToQQ(activity, localPath)
    }
}
