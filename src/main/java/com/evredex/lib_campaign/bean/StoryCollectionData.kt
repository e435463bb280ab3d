/*
 * Represents a story group and exposes it through ICampaignData as a collection entry. The cover
 * and name come from groupPic and groupName, and isCollection reports true. Lock, member copy id
 * and state have no per-group value here, so their getters return false or null and their update
 * methods ignore the input.
 */
package com.evredex.lib_campaign.bean

import android.graphics.Point
import com.evredex.lib_chat.data.ICampaignData
import com.evredex.lib_common.base.BaseData

data class StoryCollectionData(
    val storyGroupId: Int,
    val groupName: String,
    val groupPic: String,
    val groupWeight: Int,
    val hard: Int,
    val isDeleted: Int?,
    val storyPosition: String,
    val summary: String,
    val storyCnt: Int
) : BaseData(), ICampaignData {
    override fun showCover(): String {
        return groupPic
    }

    override fun showName(): String {
        return groupName
    }

    /**
     * Reads storyPosition as "x,y": "3,7" gives Point(3,7), "3,a" gives Point(3,0), fields after
     * the second are ignored, and a blank value or "3" gives null.
     */
    fun getStoryPos(): Point? {
        return if (storyPosition.isBlank()) {
            null
        } else {
            val list = storyPosition.split(",")
            if (list.size > 1) {
                Point(list[0].toIntOrNull() ?: 0, list[1].toIntOrNull() ?: 0)
            } else {
                null
            }
        }
    }

    override fun isCollection(): Boolean {
        return true
    }

    override fun storyCollectionId(): Int {
        return storyGroupId
    }

    override fun isLock(): Boolean {
        return false
    }

    override fun updateLock(isLock: Boolean) {

    }

    override fun storyMemberCopId(): Int? {
        return null
    }

    override fun updateMemberCopId(copId: Int){

    }

    override fun showState(): Int? {
        return null
    }

    override fun updateState(state: Int) {

    }

}
