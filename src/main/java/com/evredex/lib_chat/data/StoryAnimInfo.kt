package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

/**
 * 故事动画
 */
data class StoryAnimInfo(
    val isShowCloud: Boolean,
    val storyId: Int,
    val storyCopyId: Int,
    val storyName: String
) : BaseData()
