/*
 * Carries one advert record, whose effectiveness check reads only advertType and not advertStatus.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class AdvertData(
    val advertId: Int,
    val advertImg: String,
    val advertName: String,
    val advertPlace: Int,
    val advertStatus: Boolean,
    val advertType: Int,
    val functionType: Int,
    val linkAddress: String,
) : BaseData() {
    /**
     * An advertType of 2 returns true, while 1 or 3 returns false.
     */
    fun isEffectiveAdvert(): Boolean {
        return advertType == 2
    }
}
