/*
 * Pairs a notification type string with an optional payload of any type.
 */
package com.evredex.lib_common.event

import com.evredex.lib_common.base.BaseData

data class PayLoadBean(val notifyType: String, val data: Any?) : BaseData()
