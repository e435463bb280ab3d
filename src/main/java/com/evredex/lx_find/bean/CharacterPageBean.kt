/*
 * Wraps a single isLoadMore flag in a BaseData subtype.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class CharacterPageBean(val isLoadMore: Boolean) : BaseData()
