/*
 * Holds one activity record and derives its phase only from publishState, without reading
 * beginTime or endTime.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class ActivityData(
    val activityId: Int,
    val activityKey: String,
    val activityName: String,
    val beginTime: String,
    val endTime: String,
    val isDelete: Int,
    val shareContent: String,
    val sharePicUrl: String,
    val shareTitle: String,
    val state: Int,
    val new: Boolean,
    val publishState: Int,
) : BaseData() {
    /**
     * Any publishState other than 1 or 3, such as 2, makes both this check and isOver return
     * false.
     */
    fun isNotBegin(): Boolean {
        return publishState == 1
    }

    fun isOver(): Boolean {
        return publishState == 3
    }
}
