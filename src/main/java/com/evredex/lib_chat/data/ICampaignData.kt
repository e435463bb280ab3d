/*
 * Contract for a campaign entry shown by name, cover and state, whose clear state, lock flag and
 * entered copy id can be changed in place.
 */
package com.evredex.lib_chat.data

interface ICampaignData {
    fun showName(): String

    fun showCover(): String

    fun showState(): Int?

    fun storyCollectionId(): Int

    fun storyMemberCopId(): Int?

    fun isLock(): Boolean

    fun isCollection(): Boolean

    /**
     * 更新通关状态
     */
    fun updateState(state: Int)

    /**
     * 更新剧本锁定状态
     */
    fun updateLock(isLock: Boolean)

    /**
     * 更新进入的副本ID
     */
    fun updateMemberCopId(copId: Int)
}
