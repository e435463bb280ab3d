package com.evredex.lib_campaign.constants

import androidx.annotation.IntDef
import com.evredex.lib_auth.factory.ServiceFactory
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

object CampaignConstant {

    // 分页大小
    const val STORY_PAGE_SIZE = 5

    //是否观看排行
    const val IS_LOOK_RANK = "look_rank"

    //选择角色
    const val SELECT_ROLE = "select_role"

    //攻略数据
    val STORY_GUIDE: String get() = "need_guide_${ServiceFactory.loginService.getMemberId() ?: 0}"
    /**
     * These keys are built on each read, so they follow the member currently logged in.
     * With no member id the suffix is 0, e.g. "need_bgm_0".
     */
    val STORY_BGM: String get() = "need_bgm_${ServiceFactory.loginService.getMemberId() ?: 0}"
    val STORY_EFFECT: String get() = "need_effect_${ServiceFactory.loginService.getMemberId() ?: 0}"
    const val STORY_OPEN = "https://upload.storyapp.example/story/story_open.mp4" //开场视频
    const val STORY_GROUP_ID = "story_group_id" //剧本合集id
    const val STORY_GROUP_NAME= "story_group_name" // 剧本合集名称

    fun getStorySharePage(storyId: Int) = "https://act.storyapp.example/story/share?id=$storyId"

    // 结局页面
    fun getEndingPage(storyId: Int) = "https://act.storyapp.example/story/result?id=$storyId"

    // 结局页面-分享剧本
    fun getEndingSharePage(storyId: Int) = "https://act.storyapp.example/story/process?id=$storyId"

    /**
     * SOURCE retention means only lint checks that values are 1 or 2; nothing is checked at run
     * time.
     */
    @IntDef(OptionType.RANDOM, OptionType.VIRTUAL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class OptionType {
        companion object {
            const val RANDOM = 1
            const val VIRTUAL = 2
        }
    }

    const val BASE_WIDTH = 3000f
}
