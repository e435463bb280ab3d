/*
 * Story role record; two body vars hold display state that equals and copy ignore.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class RoleList(
    val storyRoleId: Int,
    val storyId: String,
    val storyRoleHead: String,
    val storyRoleIntro: String,
    val storyRoleName: String,
) : BaseData() {
    var isShowInfo: Boolean = false
    var showInfo: String = ""
}
