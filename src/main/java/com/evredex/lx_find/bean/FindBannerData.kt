/*
 * Holds one banner entry and picks its target from functionType: each predicate matches exactly
 * one code, so at most one of them returns true.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FindBannerData(
    val id: Int,
    val orderNum: Int,
    val useType: Int,
    val status: Int,
    val addUser: String,
    val editUser: String,
    val addTime: String,
    val editTime: String,
    val describeInfo: String,   // 描述
    val functionType: Int,      // 跳转页面，1：GPT 聊天； 2：功能页面（网页）； 3：跳转到浏览区
    val link: String,
    val name: String,
    val picturePath: String,    // 图片地址
    val characterId: Int?,
) : BaseData() {

    /**
     * Any functionType other than 1, 2 or 3 makes all three predicates false, so callers need a
     * fallback.
     */
    fun isChatPage(): Boolean {
        return functionType == 1
    }


    fun isFunctionPage(): Boolean {
        return functionType == 2
    }

    fun isOpenExternalViewer(): Boolean {
        return functionType == 3
    }
}
