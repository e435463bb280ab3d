/*
 * Links one character to one story, carrying the add time and the full character record.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class StoryCharacterInfo(
    val storyCharacterId: Int,
    val characterId: Int,
    val storyId: Int,
    val addTime: String,
    val character: StoryCharacters
) : BaseData()
