/*
 * One page of knowledge list results with total count and paging fields.
 */
package com.evredex.lx_find.bean

data class KnowledgeData(
    val result: List<KnowledgeListData>,
    val total: Int,
    val totalPage: Int,
    val pageSize: Int,
    val page: Int
)
