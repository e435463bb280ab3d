package com.evredex.lx_web.bean

import com.evredex.lib_common.base.BaseData

/**
 * 剧情json类
 **/
data class StoryJsonData(
    val storyId: Int
) : BaseData()
