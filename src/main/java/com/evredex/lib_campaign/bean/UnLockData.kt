package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

/**
 * @param isUnLockSuccess 是否解锁成功
 * @param isCanGoShare 是否可以前往分享
 */
data class UnLockData(
    val isUnLockSuccess: Boolean,
    val isCanGoShare: Boolean
) : BaseData()
