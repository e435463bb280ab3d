/*
 * Result of a text-to-voice request: success flag, audio URL, character and spoken text.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class TextVoiceData(
    val isSuccess:Boolean,
    val voiceUrl:String?,
    val characterId:Int,
    val speechText :String
): BaseData()
