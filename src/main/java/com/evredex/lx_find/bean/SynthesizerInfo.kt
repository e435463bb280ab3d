/*
 * startLoad, startPlay and over set the playback code to 2, 3 and 1, which the checks then read.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

import java.io.Serializable

data class SynthesizerInfo(
    //合成模块播放状态(1 - 未开始状态；2- 加载状态；3- 播放状态)
    var playStatus: Int,
    //播放链接
    var playUrl:String? = null
) : BaseData(),Serializable{

    /**
     * Loading counts as running, and any code outside 1 to 3 makes both isRunning and isOver
     * false.
     */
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
