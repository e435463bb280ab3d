/*
 * Holds a tag type, defaulting to 1, plus an optional tag id or custom name.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class TagRequestBean(val tagType: Int = 1, val tagId: Int? = null, val customTagName: String? = null) :
    BaseData()
