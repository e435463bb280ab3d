/*
 * Loads the ranking for a given story through the repository and publishes it in storyRankData; a
 * failed request leaves storyRankData unchanged.
 */
package com.evredex.lib_campaign.vm

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_campaign.bean.StoryRank
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request

class StoryRankModel : BaseViewModel() {

    private val repo = StoryRepo()

    val storyRankData = MutableLiveData<StoryRank>()

    fun getRankList(storyId: Int) {
        request(block = {
            repo.getRankList(storyId)
        }, success = {
            storyRankData.value = it
        }, error = {

        }, isShowDialog = true)
    }

}
