/*
 * Carries image and video usage quotas, with used and maximum counts side by side, plus two video
 * flags.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class FigureCountBean(
    val maxCountImage: Int,
    val maxCountVideo: Int,
    val useCountImage: Int,
    val useCountVideo: Int,
    val videoExist: Boolean,
    val videoOff: Boolean
) : BaseData()
