/*
 * Serializable wrapper that combines an OutputDataBean payload with an optional list of links.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class OutputBean(
    val data: OutputDataBean,
    val links: List<LinksBean>?
) : BaseData(), Serializable {
    /**
     * True only when links is non-null and holds at least one element.
     */
    fun isNeedAppendLinks() = !(links.isNullOrEmpty() || links.isEmpty())
}
