/*
 * Pairs a story music id with its music file.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class StoryMusic(
    val storyMusicId: Int,
    val musicFile: String
) : BaseData()
