/*
 * Drives a story's role-selection screen. dealIntentData reads the launch extras, and
 * getStoryDetail loads the story. In look-back mode it positions the list on the saved role;
 * otherwise it picks the first role and starts background music. startStory then submits the
 * chosen role. dealIntentData must run first, and getStoryDetail refreshes the story id, name and
 * cover that startStory later sends out.
 */
package com.evredex.lib_campaign.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.evredex.lib_campaign.bean.StartStoryInfo
import com.evredex.lib_campaign.bean.StoryStartInfo
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.util.ToastUtils

class StoryBackModel : BaseViewModel() {

    private val repo = StoryRepo()

    /**
     * When true, the screen only reviews a story already played: selectRole is ignored, and
     * getStoryDetail skips the role reset and the music.
     */
    private var isLookBack = false

    var storyId = 0
        private set
    var storyName = ""
        private set
    var storyCover = ""

    private var selectRoleId: Int? = null

    val isCanSelectRole get() = !isLookBack

    val storyResult = MutableLiveData<StoryListResult>()

    val startStoryResult = MutableLiveData<StartStoryInfo>()

    val isLookBackData = MutableLiveData<Boolean>()

    val storyTitleData = MutableLiveData<String>()

    val selectPosData = MutableLiveData<Int>()

    fun dealIntentData(intent: Intent) {
        storyId = intent.getIntExtra("story_id", 0)
        storyName = intent.getStringExtra("story_name") ?: ""
        isLookBack = intent.getBooleanExtra("is_look_story_back", false)
        // A missing extra yields 0, so in look-back mode the later lookup then matches only a role
        // whose id is 0.
        selectRoleId = intent.getIntExtra("select_role", 0)
        isLookBackData.value = isLookBack
        storyTitleData.value = storyName
    }

    fun selectRole(roleId: Int) {
        if (isLookBack) return
        selectRoleId = roleId
    }

    fun getStoryDetail() {
        request(block = {
            repo.getStoryDetail(storyId)
        }, success = {
            storyResult.value = it
            storyName = it?.storyName ?: ""
            storyCover = it?.storyIcon ?: ""
            if (isLookBack) {
                // 回看时定位到已选角色所在的位置
                val select = it?.roleList?.indexOfFirst { role -> role.storyRoleId == selectRoleId }
                // indexOfFirst gives -1 when no role matches, and that -1 is posted as is; 0 is
                // used only when the result or its roleList is null. For example, roles with ids 5
                // and 8 and a selectRoleId of 8 post 1.
                selectPosData.value = select ?: 0
            } else {
                selectRoleId = it?.roleList?.firstOrNull()?.storyRoleId
                storyId = it?.storyId ?: 0
                val bgmUrl = it?.music?.musicFile ?: ""
                StorySoundManager.getInstance().initUrl(bgmUrl)
                StorySoundManager.getInstance().playBgm()
            }
        }, error = {
            ToastUtils.showToast(it.errorMsg)

        }, isShowDialog = true)
    }

    fun startStory() {
        request(block = {
            repo.startStory(storyId, selectRoleId)
        }, success = { storyCopyId ->
            storyCopyId?.let {
                // The bus event carries only the two ids, while startStoryResult also carries the
                // name and cover for the local observer; a null copy id sends neither.
                LiveEventBusUtil.getInstance().postValue("10031", StoryStartInfo(storyId, storyCopyId))
                startStoryResult.value = StartStoryInfo(storyId, storyCopyId, storyName, storyCover)
            }
        }, error = {
            ToastUtils.showToast(it.errorMsg)
        }, isShowDialog = true)
    }

}
