/*
 * Exposes the campaign module's entry points through the ICampaignProvider interface: it creates
 * the campaign fragment, opens the story background and story chat screens by route path with a
 * map of extras, shows the unlock dialog, and jumps to a story after fetching its detail. The
 * route methods pass null as the first argument to ARouterUtil.goActivityParams, so they need no
 * caller context. actToStory is the only suspending member and must run inside a coroutine. It
 * uses StoryRepo for the network call and ShareDataUtil for the final navigation.
 */
package com.evredex.lib_campaign.provider

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.evredex.lib_auth.service.ICampaignProvider
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_campaign.ui.CampaignFragment
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.ToastUtils

class CampaignProvider : ICampaignProvider {

    override fun init(context: Context?) {
    }

    override fun getCampaignFragment(): Fragment {
        // A new fragment instance is returned on every call, so callers never share one.
        return CampaignFragment()
    }

    /**
     * 跳转故事背景介绍页面
     *
     * @param storyId 故事id
     * @param storyName 故事名称
     * @param music 故事配乐
     * @param isLookBack 是否为查看故事背景
     */
    override fun goStoryBackPage(
        storyId: Int,
        storyName: String,
        music: String,
        isLookBack: Boolean,
    ) {
        ARouterUtil.goActivityParams(
            null, "/lx_campaign/ui/StoryBackActivity", hashMapOf(
                "story_id" to storyId,
                "story_name" to storyName,
                "is_look_story_back" to isLookBack,
            )
        )
    }

    /**
     * 跳转故事会话页面
     *
     * @param storyId 故事id
     * @param memberCopId 会话id
     * @param storyName 故事名称
     * @param storyIcon 故事封面
     * @param music 故事配乐
     */
    override fun goStoryChatPage(
        storyId: Int,
        memberCopId: Int?,
        storyName: String,
        storyIcon: String,
        music: String
    ) {
        // A null memberCopId is sent as 0 under the "story_copy_id" key, so the chat screen always
        // receives an Int for that extra.
        ARouterUtil.goActivityParams(
            null, "/lx_campaign/ui/StoryChatActivity", hashMapOf(
                "story_id" to storyId,
                "story_copy_id" to (memberCopId ?: 0),
                "story_name" to storyName,
                "story_cover" to storyIcon,
                "story_bgm" to (music ?: ""),
            )
        )

    }

    override fun unLockStory(
        context: Context,
        storyId: Int,
        storyName: String,
        storyCover: String,
        unlockType: Int,
        unlockSuccess: ((Boolean) -> Unit)?
    ) {
        // The dialog is shown through supportFragmentManager, so any context that is not a
        // FragmentActivity shows nothing, and unlockSuccess is never invoked.
        if (context != null && context is FragmentActivity) {
            UnlockStoryDialog.newUnlockDialog(
                storyId,
                storyName,
                storyCover,
                unlockSuccess,
                unlockType = 1
            ).show(context.supportFragmentManager, "unlock")
        }
    }

    override suspend fun actToStory(context: Context, storyId: Int) {
        // A fresh repo is built for each call, and the detail request picks the logged-in or
        // anonymous endpoint itself.
        val data = StoryRepo().getStoryDetail(storyId)
        if (data.isSuccess) {
            // A successful response with null data ends here without navigating or showing a
            // toast.
            data.data?.let {
                ShareDataUtil.goStoryPage(context, it)
            }
        } else {
            // On failure the server's message is shown as a toast, and no navigation happens.
            ToastUtils.showToast(data.msg)
        }
    }


}
