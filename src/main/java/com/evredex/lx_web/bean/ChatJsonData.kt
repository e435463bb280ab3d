package com.evredex.lx_web.bean

import com.evredex.lib_common.base.BaseData

/**
 * 混合开发聊天json
 **/
data class ChatJsonData(
    val characterId: Int?,
) : BaseData()
