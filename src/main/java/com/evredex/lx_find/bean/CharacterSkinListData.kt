/*
 * Holds one character skin record as BaseData; received is an Int kept beside the separate
 * isReceive Boolean.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CharacterSkinListData(
    val characterSkinId: Int,
    val characterId: Int,
    val received: Int,
    val skinIdentity: String,
    val skinName: String,
    val skinPath: String,
    val addTime: String,
    val isReceive: Boolean  //是否领取
) : BaseData()
