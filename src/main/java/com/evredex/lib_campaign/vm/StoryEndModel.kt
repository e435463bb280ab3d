/*
 * Backs a story's ending screen. dealIntent reads the ids, name and cover from the launch intent,
 * publishes the title and builds the share info. getStoryEnding then fetches the ending by copy id
 * into storyEndingData. The share getters rely on the copy id set by dealIntent, so dealIntent
 * must be called before them.
 */
package com.evredex.lib_campaign.vm

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.evredex.lib_campaign.bean.StoryEndingInfo
import com.evredex.lib_campaign.bean.StoryShareInfo
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.util.ToastUtils

class StoryEndModel : BaseViewModel() {

    private val storyRepo = StoryRepo()

    var storyId: Int = 0
        private set

    private var storyCopyId: Int = 0

    private var storyCover: String = ""

    var storyName: String = ""
        private set

    val storyEndingData: MutableLiveData<StoryEndingInfo> = MutableLiveData()

    val storyTitle = MutableLiveData<String>()

    /**
     * Being lateinit, this makes getShareInfo throw UninitializedPropertyAccessException if
     * dealIntent has not run yet.
     */
    private lateinit var shareInfo: StoryShareInfo

    fun dealIntent(intent: Intent) {
        storyId = intent.getIntExtra("story_id", 0)
        storyCopyId = intent.getIntExtra("story_copy_id", 0)
        storyCover = intent.getStringExtra("story_cover") ?: ""
        storyName = intent.getStringExtra("story_name") ?: ""
        storyTitle.value = storyName
        shareInfo = StoryShareInfo(storyId, storyCopyId, storyName, storyCover)
    }

    fun getStoryEnding() {
        request(block = {
            storyRepo.getStoryEnding(storyCopyId)
        }, success = {
            storyEndingData.value = it
        }, error = {
            ToastUtils.showToast(it.errorMsg)
        }, true)
    }

    /**
     * The default false returns the ending page and true returns the share variant. Both are keyed
     * by storyCopyId, which is 0 when the intent lacked it.
     */
    fun getSharePage(isShareEnding: Boolean = false): String {
        if (isShareEnding) {
            return CampaignConstant.getEndingSharePage(storyCopyId)
        }
        return CampaignConstant.getEndingPage(storyCopyId)
    }

    fun getShareInfo(): StoryShareInfo {
        return shareInfo
    }

}
