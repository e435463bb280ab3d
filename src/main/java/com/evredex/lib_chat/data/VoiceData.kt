/*
 * A plain value pairing a voice audio URL with its size.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class VoiceData(val voiceUrl:String,val voiceSize:Int):BaseData()
