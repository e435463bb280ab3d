/*
 * Immutable set of sound effect strings for background, role join, task completion, script
 * completion and ranking entry.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class SoundEffect(
    /**
     * 背景音音效
     */
    val backGround: String,
    /**
     * 角色加入音效
     */
    val join: String,
    /**
     * 任务完成音效
     */
    val taskComplete: String,
    /**
     * 脚本完成音效
     */
    val complete: String,
    /**
     * 进入排行榜音效
    */
    val inRank: String,
) : BaseData() {
}
