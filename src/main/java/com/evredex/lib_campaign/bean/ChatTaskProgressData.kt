/*
 * Carries the all-tasks-finished flag together with the mutable list of finished-task entries to
 * animate.
 */
package com.evredex.lib_campaign.bean

import com.evredex.lib_common.base.BaseData

data class ChatTaskProgressData(
    //是否任务全部完成-最后一个任务
    val isFinish: Boolean,
    val finishTaskInfo: MutableList<FinishTaskAnimInfo>
) : BaseData()
