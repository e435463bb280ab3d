package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

/**
 * 是否可以获取更多皮肤
 */
data class CanObtainSkinData(
    val characterId: Int,
    val isCanObtain: Boolean?
) : BaseData()
