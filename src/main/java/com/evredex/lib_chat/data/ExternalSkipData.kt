/*
 * Mutable external jump target; every field may stay null.
 */
package com.evredex.lib_chat.data

import com.evredex.lib_common.base.BaseData

data class ExternalSkipData(
    var shareSkipType: Int? = null,
    var storyId: Int? = null,
    var characterId: Int? = null,
) : BaseData() {

}
