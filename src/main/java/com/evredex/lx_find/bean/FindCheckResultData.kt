/*
 * Groups check outcomes keyed by their type, with a flag for overall success.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.util.HashMap

data class FindCheckResultData(
    val isAllSuccess: Boolean,//是否全部校验通过
    val resultMap: HashMap<Int, FindCheckResult>,//key就是CHECK_TYPE_NFT
): BaseData()
