/*
 * Carries a character's text reply with an optional voice url.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class TextVoiceData(
    val voiceUrl: String?,
    //数字形象id
    val characterId:Int,
    //文本回复内容
    val speechText: String
) : BaseData()
