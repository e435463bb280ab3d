/*
 * Declares the ARouter provider contract through which other modules reach the story feature:
 * getting its main fragment, opening the story review and story chat pages, entering a story from
 * a coroutine, and unlocking a story with an optional result callback.
 */
package com.evredex.lib_auth.service

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 剧情模式模块服务
 */
interface ICampaignProvider : IProvider {

    fun getCampaignFragment(): Fragment

    fun goStoryBackPage(
        storyId: Int,
        storyName: String,
        music: String,
        isLookBack: Boolean = false
    )

    fun goStoryChatPage(
        storyId: Int,
        memberCopId: Int?,
        storyName: String,
        storyIcon: String,
        music: String
    )

    suspend fun actToStory(context: Context, storyId: Int)

    /**
     * unlockSuccess defaults to null, so a caller can start an unlock without receiving the
     * result.
     */
    fun unLockStory(
        context: Context,
        storyId: Int,
        storyName: String,
        storyCover: String,
        unlockType: Int,
        unlockSuccess: ((isSuc: Boolean) -> Unit)? = null
    )
}
