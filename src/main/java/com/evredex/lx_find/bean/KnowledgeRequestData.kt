/*
 * Pairs a text content string with the character id it is sent for.
 */
package com.evredex.lx_find.bean

data class KnowledgeRequestData(
    val content: String,
    val characterId: Int,
)
