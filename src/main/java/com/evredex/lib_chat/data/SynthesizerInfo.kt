/*
 * Tracks synthesized audio through a status code: startLoad sets 2, startPlay sets 3 and over sets
 * 1. isRunning covers both synthesizing and playing, and no call order is enforced.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

import java.io.Serializable

data class SynthesizerInfo(
    var playStatus: Int,//1:播放完毕 2: 合成中 3:播放中
    var playUrl: String? = null //音频地址
) : BaseData(), Serializable {

    fun isRunning() = playStatus == 3 || playStatus == 2

    fun isOver() = playStatus == 1

    fun isPlaying() = playStatus == 3

    fun startLoad() {
        playStatus = 2
    }

    fun startPlay() {
        playStatus = 3
    }

    fun over() {
        playStatus = 1
    }


}
