/*
 * Describes one item held in a member's wallet and classifies it as a story or clue card by its
 * itemKey.
 */
package com.evredex.lx_mine.data

import android.text.TextUtils

import com.evredex.lib_common.base.BaseData

data class UserBag(
    val memberWalletId: Int,
    val itemAmount: Int,
    val itemId: Int,
    val memberId: Int,
    val itemName: String,
    val summary: String,
    val itemPic: String,
    val itemKey: String,
) :BaseData(){
    /**
     * Matching is exact and case-sensitive, and an item whose key matches neither check is neither
     * card.
     */
    fun isStoryCard(): Boolean {
        return TextUtils.equals(itemKey, "case_story")
    }

    fun isClueCard(): Boolean {
        return TextUtils.equals(itemKey, "case_hint")
    }
}
