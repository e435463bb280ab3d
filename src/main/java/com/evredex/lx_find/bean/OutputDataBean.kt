/*
 * Serializable payload whose fields are all nullable; its derived getters let callers test for
 * text or images without null checks.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class OutputDataBean constructor(
    val text: String?,
    val taskId: String?,
    val progress: Int?,
    val status: Int?,
    val images: List<String>?
) : BaseData(), Serializable {
    /**
     * Null, empty or whitespace-only text counts as absent.
     */
    val isText get() = !(text.isNullOrBlank() || text.isEmpty())
    val isImage get() = !(images.isNullOrEmpty())
    /**
     * Yields the first image, or an empty string when images is null or empty.
     */
    val imageContent get() = if (images.isNullOrEmpty()) "" else images[0]
}
