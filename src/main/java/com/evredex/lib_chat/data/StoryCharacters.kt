/*
 * Describes a story character and implements Serializable.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

/**
 * characterHead and characterName may be null, while relation is always non-null.
 */
data class StoryCharacters(
    val characterId: Int,
    val characterHead: String?,
    val relation: String,
    val characterName: String?
) : BaseData(), Serializable
