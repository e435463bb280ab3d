/*
 * Pairs the search text with its list of VirtualInfo results.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class SearchResultData(
    val searchContent: String,
    val searchResult: List<VirtualInfo>
) : BaseData()
