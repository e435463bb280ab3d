/*
 * Immutable body with required title, text, after_open and ticker, and nullable sound, lights,
 * vibrate and custom strings.
 */
package com.evredex.lib_push.data

import com.evredex.lib_common.base.BaseData

data class MsgBody(
    val title: String,//标题

    val play_sound: String?,
    val play_lights: String?,

    val text: String,//内容
    val after_open: String,
    val ticker: String,

    val custom: String?,

    val play_vibrate: String?

    ) : BaseData()
