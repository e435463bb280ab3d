/*
 * Skin list item contract; MultiItemEntity picks its layout, and two refresh methods update
 * generation results and status.
 */
package com.evredex.lx_find.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 皮肤数据接口
 */
interface ISkinData : MultiItemEntity {
    fun refreshGenerateResult(waitAcceptData: List<WaitAcceptSkin>?)
    fun refreshStatus(skinStatus: Int)
    val skinShowStatus: Int
    val skinId: Int
    val showSkinName: String
    val showSkinPath: String
}
