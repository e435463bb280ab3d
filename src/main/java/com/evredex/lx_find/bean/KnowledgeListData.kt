/*
 * Holds one knowledge segment's content for a character, with its status, edit time and nullable
 * deleted flag.
 */
package com.evredex.lx_find.bean

data class KnowledgeListData(
    val knowledgeSegmentId: Int,
    val characterId: Int,
    val content: String,
    val validStatus: Int,
    val editTime: String,
    val isDeleted: Boolean?,
)
