/*
 * Prop unlock record: product, cost, picture, and a target type that tells a story from a clue.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

/**
 *  道具解锁 信息
 */
data class PropUnlockInfo(
    /**
     *  剧本解锁Id
     */
    val storyUnlockId:Int,

    /**
     *  商品ID
     */
    val targetId:Int,

    /**
     *  解锁目标类型 1 剧本 2 线索
     */
    val targetType:Int,

    /**
     *  解锁消耗金额
     */
    val unlockAmount:Int,

    /**
     *  解锁目标Id
     */
    val unlockId:Int,

    /**
     *  解锁方式
     */
    val unlockType:Int,

    /**
     * 商品名称
     */
    val unlockName:String?,

    /**
     *  商品图
     */
    val unlockPic:String

):BaseData(){

    /**
     *  是否为剧本解锁
     */
    fun isUnlockStory():Boolean{
        // True only for targetType 1.
        return targetType == 1
    }

    /**
     *  是否为线索解锁
     */
    fun isUnlockClue():Boolean{
        // True only for targetType 2; any other value makes both checks false.
        return targetType == 2
    }
}
