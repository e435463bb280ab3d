/*
 * Identifies one finished task by its id, with an optional image URL.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class FinishTaskAnimInfo(val taskId: Int, val taskImg: String?) : BaseData()
