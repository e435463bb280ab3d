/*
 * Holds the share fields that a web page sends as JSON. isCardAct reports whether type equals "2",
 * which makes the share dialog use these fields.
 */
package com.evredex.lx_web.bean

import android.text.TextUtils

import com.evredex.lib_common.base.BaseData

/**
 * 活动混合开发，分享
 **/
data class ActivityShareData(
    val channel: String?,
    val share: Int?,
    val type: String /* 2：卡片 */,
    val title: String?,
    val content: String?,
    val shareUrl: String?,
    val imageUrl: String?
) : BaseData() {

    fun isCardAct(): Boolean {
        return TextUtils.equals(type, "2")
    }
}
