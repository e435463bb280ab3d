/*
 * Groups prop unlock and external unlock entries, and either list may be null.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class StoryUnlockInfo(
    val unlockInfoList: List<PropUnlockInfo>?,
    val unlockExternalList: MutableList<ActUnlockInfo>?
) : BaseData()
