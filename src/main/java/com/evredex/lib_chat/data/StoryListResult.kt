/*
 * Holds one story entry and presents it through ICampaignData as a single story, never a
 * collection, with storyId serving as its collection id. The update methods write to the mutable
 * status, member copy id and lock fields. Helpers build avatar and name lists from characterList
 * and parse storyPosition into a map point.
 */
package com.evredex.lib_chat.data

import android.graphics.Point

import com.evredex.lib_common.base.BaseData

import java.util.LinkedList

data class StoryListResult(
    val storyId: Int,
    val state: Int,
    val storyBackground: String?, //背景图
    val storyBackgroundPrompt: String?, //背景图描述
    val storyContent: String, // 故事内容
    val storyHard: Int,  // 故事难度
    val storyIcon: String,  // 展示封面
    val storyName: String,  // 故事名称(主题)
    var storyPosition: String,  // 故事点位
    val storyPrologue: String,
    val storyWeight: Int,
    var storyStatus: Int?, //1:未完成
    var storyMemberCopyId: Int?,
    val roleList: MutableList<RoleList>?,
    val characterList: List<StoryCharacterInfo>?, // 参与的角色列表
    val finishCnt: Int?, //完成次数
    val rank: Int?,
    val music: StoryMusic?,  //音乐
    var isLocked: Int, //0:未锁定 1:已锁定
    val unlockList: List<LockData>
) : BaseData(), ICampaignData {
    /**
     * A null status also gives false.
     */
    val isNoDoneStory: Boolean get() = storyStatus == 1

    //获取角色头像
    fun getHeads(): List<String> {
        // A null character list gives an empty list, and a missing head becomes an empty string,
        // so positions match characterList.
        return LinkedList<String>().apply {
            characterList?.forEach { list ->
                add(list.character.characterHead?: "")
            }
        }
    }

    //获取参与者
    fun getNameStr(): String {
        return LinkedList<String>().apply {
            characterList?.forEach { list ->
                val name = list.character.characterName
                // Null or blank names are skipped, so names "A", "", "B" give "A、B".
                if (!name.isNullOrBlank()) {
                    add(name)
                }
            }
        }.joinToString("、")
    }

    fun getStoryPos(): Point? {

        if (storyPosition.isBlank()) return null

        // Expects "x,y": "120,45" gives Point(120,45), "abc,45" gives Point(0,45), and "120" gives
        // null. Extra parts are ignored.
        val split: List<String> = storyPosition.split(",")

        return if (split.size > 1) {
            Point(split[0].toIntOrNull() ?: 0, split[1].toIntOrNull() ?: 0)
        } else {
            null
        }
    }

    override fun isCollection(): Boolean {
        return false
    }

    override fun storyCollectionId(): Int {
        return storyId
    }

    override fun storyMemberCopId(): Int? {
        return storyMemberCopyId
    }

    override fun showCover(): String {
        return storyIcon
    }

    override fun showName(): String {
        return storyName
    }

    override fun showState(): Int? {
        return storyStatus
    }

    override fun isLock(): Boolean {
        // Only 1 counts as locked, and updateLock writes back 1 or 0.
        return isLocked == 1
    }

    override fun updateMemberCopId(id: Int) {
        storyMemberCopyId = id
    }

    override fun updateState(state: Int) {
        this.storyStatus = state
    }

    override fun updateLock(isLock: Boolean) {
        isLocked = if (isLock) 1 else 0
    }


}
