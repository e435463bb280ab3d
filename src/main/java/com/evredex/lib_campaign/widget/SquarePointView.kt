/*
 * Renders one story or story-collection tile (cover, name, collection marker, lock label and
 * status icon) and routes taps to analytics plus either the collection screen or a detail dialog.
 * setStoryInfo must run first; it stores the item that the click handler, updateLock and
 * updateStory all read. The two update methods mutate that stored item in place when the id
 * matches, then redraw through updateState.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.evredex.lib_campaign.dialog.CampaignDetailDialog
import com.evredex.lib_campaign.ui.StoryCollectionActivity
import com.evredex.lib_chat.data.ICampaignData
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.LayoutStoryPointBinding
import java.util.HashMap

class SquarePointView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null
) : FrameLayout(ctx, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes this FrameLayout's child and needs no
     * addView.
     */
    private var squarePointBinding = LayoutStoryPointBinding.inflate(LayoutInflater.from(context),this, true)
    /**
     * Stays null until setStoryInfo; meanwhile a tap only logs the first event with a null
     * storyId, and both update methods return early because null never equals an Int id.
     */
    private var storyData: ICampaignData? = null

    init {
        setOnClickListener {
            val map = HashMap<String, Any?>()
            map.put("storyId", storyData?.storyCollectionId())
            MobClickManager.clickEvent(context,"home_scriptShow_scriptIconClick",map as HashMap<String, Any>)
            storyData?.let {
                BuryReport.reportClickData(context,"home_scriptShow_scriptIconClick", BuryReport.getReportShow(it.storyCollectionId(),it.isCollection()))
                // Collections open a list screen, while single stories open a dialog, each with
                // its own extra analytics event.
                if (it.isCollection()) {
                    val map = HashMap<String, Any>()
                    map.put("collectionId", it.storyCollectionId())
                    MobClickManager.clickEvent(context, "home_scriptShow_collectionIconClick", map)
                    BuryReport.reportClickData(context,"home_scriptShow_collectionIconClick", BuryReport.getReportShow(it.storyCollectionId(),true))

                    // The receiving screen gets the collection id and display name under these two
                    // keys.
                    ARouterUtil.goActivityParams(context,
                        StoryCollectionActivity::class.java,hashMap = HashMap<String,Any>().apply {
                            put("story_group_id",it.storyCollectionId())
                            put("story_group_name",it.showName())
                        })
                } else {
                    showStoryDetail(it)
                }
            }
        }
    }

    private fun showStoryDetail(storyResult: ICampaignData) {
        // Only StoryListResult items get a dialog; any other non-collection ICampaignData makes
        // the tap do nothing beyond logging.
        if (storyResult is StoryListResult){
            val dialog = CampaignDetailDialog(context)
            dialog.setStoryInfo(storyResult)
            dialog.show()
        }
    }

    fun setStoryInfo(storyData: ICampaignData) {
        this.storyData = storyData
        squarePointBinding.apply {
            ImageUtils.loadImage(context, storyData.showCover(), rivStoryCover, R.drawable.default_cover)
            tvStoryName.text = storyData.showName()
            gpCollection.visibility(storyData.isCollection())
        }
        // Lock and status are drawn separately so later id-filtered updates can redraw them
        // without reloading the cover.
        updateState()
    }

    /**
     * 更新锁状态
     */
    fun updateLock(storyId:Int,isLock:Boolean) {
        // Many tiles can receive the same broadcast; for example, storyId 5 sent to a tile holding
        // 7 is ignored.
        if (storyData?.storyCollectionId() != storyId) return
        storyData?.updateLock(isLock)
        updateState()
    }

    fun updateStory(storyId:Int,state:Int,storyCopyId:Int? = null) {
        if (storyData?.storyCollectionId() != storyId) return
        storyData?.updateState(state)
        // The copy id changes only when the caller passes one; null keeps the current value.
        storyCopyId?.let {
            storyData?.updateMemberCopId(it)
        }
        updateState()
    }

    private fun updateState() {
        val state = storyData?.showState()
        squarePointBinding.apply {
            // Lock wins: a locked tile shows tvLock and leaves ivStatus untouched.
            if (storyData?.isLock() == true) {
                tvLock.visible()
            }else {
                tvLock.gone()
                state?.let {
                    ivStatus.visible()
                    // Any state other than 1, 2 or 3 leaves ivStatus visible with whatever image
                    // it already had.
                    when(it) {
                        //未完成
                        1 -> ivStatus.setImageResource(R.drawable.status_no_done)
                        //已完成
                        2 -> ivStatus.setImageResource(R.drawable.status_done)
                        3 -> ivStatus.invisible()
                    }
                }?:run {
                    ivStatus.invisible()
                }
            }

        }
    }
}
