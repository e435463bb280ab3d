package com.evredex.lib_common.event

/**
 * 上报时间类型
 */
data class ReportTimeConfig(
    val isNeedCal: Boolean = false,
    val reportElement: String
)
