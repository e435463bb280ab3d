package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

/**
 *  分段 解锁
 */
data class LockData(
    /**
     *  解锁 ID
     */
    val unlockId:Int,

    /**
     *  解锁名称
     */
    val unlockName:String,

    /**
     * 解锁数量
     */
    val unlockAmount:Int
):BaseData()
