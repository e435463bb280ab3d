/*
 * Carries a characterPreferBackId with its content text and English content.
 */
package com.evredex.lx_find.bean

data class FindRandomSetting(
    val characterPreferBackId: String,
    val content: String,
    val contentEnglish: String
)
