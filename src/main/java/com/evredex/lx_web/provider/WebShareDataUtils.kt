/*
 * Gives web code two entry points into other modules, a share dialog and a jump to a campaign
 * story, each forwarded to a service looked up by ARouter path.
 */
package com.evredex.lx_web.provider

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ICampaignProvider
import com.evredex.lib_auth.service.IFindProvider

object WebShareDataUtils {

    /**
     * Both services are looked up once, when this object is first touched; the cast throws if a
     * path yields no service or a service of another type.
     */
    private val findProvider =
        ARouter.getInstance().build("/find/service").navigation() as IFindProvider
    private val campaignProvider=
        ARouter.getInstance().build("/campaign/service").navigation() as ICampaignProvider


    /**
     * 分享弹窗
     */
    fun showShareDialog(
        mContext: Context,
        title: String,
        description: String,
        thumbData: String,
        friendCircleThumbData: String? = null,
        sharePage: String,
        shareWeChat: ((Boolean) -> Unit)? = null,
        shareQQ: ((Boolean) -> Unit)? = null,
        shareFriendCircle: ((Boolean) -> Unit)? = null,
        copyLink: (() -> Unit)? = null

    ) {
        findProvider.showShareDialog(
            mContext,
            title,
            description,
            thumbData,
            friendCircleThumbData,
            sharePage,
            shareWeChat,
            shareQQ,
            shareFriendCircle,
            copyLink
        )
    }


    /**
     * Being suspend, it must be called from a coroutine, as QuestionWebActivity does inside
     * launch.
     */
    suspend fun goToCampaignActivity(
        mContext: Context,
        storyId: Int
    ) {
        campaignProvider.actToStory(
            mContext,
            storyId
        )
    }
}
