/*
 * Binds story entries to square cards showing a cover, difficulty stars, a title, participant
 * heads and names, a lock overlay and a count badge. The update methods change the items in place
 * and then call notifyItemRangeChanged over the whole list with the payload true. Because of that
 * payload, the payload convert runs, and it only re-applies dealLock rather than rebinding images
 * and text. isCollectionList is fixed when the adapter is created and only affects whether the
 * tvCount badge can appear.
 */
package com.evredex.lib_campaign.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.widget.SummaryHeadLayout
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.widget.star.StarLayout
import com.evredex.lx_campaign.R

class StoryListAdapter(private val isCollectionList: Boolean = false) :
    BaseQuickAdapter<StoryListResult, BaseViewHolder>(R.layout.item_story_square) {

    var curPage: Int = 0

    override fun convert(holder: BaseViewHolder, item: StoryListResult) {
        val ivCover = holder.getView<ImageView>(R.id.ivStoryCover)
        ImageUtils.loadImage(
            context,
            item.storyIcon,
            ivCover,
            R.drawable.default_cover
        )
        holder.getView<StarLayout>(R.id.slStory).setLevel(item.storyHard)
        holder.setText(R.id.tvStoryTitle, item.storyName)
        val shlHeads: SummaryHeadLayout = holder.getView(R.id.shlHeads)
        val tvStoryNames = holder.getView<TextView>(R.id.tvStoryNames)
        shlHeads.setHeadUrls(item.getHeads(), false)
        tvStoryNames.text = item.getNameStr()
        dealLock(holder, item)
    }

    /**
     * A partial refresh only re-evaluates the lock overlay and the count badge from the item's
     * current state.
     */
    override fun convert(holder: BaseViewHolder, item: StoryListResult, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        dealLock(holder, item)
    }

    private fun dealLock(holder: BaseViewHolder, item: StoryListResult) {
        // The flLock overlay is shown exactly when item.isLock() returns true.
        holder.setGone(R.id.flLock, !item.isLock())
        // The badge is shown only in collection lists and only for stories flagged isNoDoneStory;
        // in any other list it stays hidden.
        val isShow = isCollectionList && item.isNoDoneStory
        holder.setGone(R.id.tvCount, !isShow)
    }

    /**
     * Only the first item with a matching storyId is updated. storyMemberCopyId is overwritten
     * only when storyCopId is non-null. If no item matches, every row is still refreshed.
     */
    fun updateStory(storyId: Int, state: Int, storyCopId: Int? = null) {
        data.firstOrNull { it.storyId == storyId }?.let {
            it.storyStatus = state
            storyCopId?.let { copId ->
                it.storyMemberCopyId = copId
            }
        }
        notifyItemRangeChanged(0, data.size, true)
    }

    /**
     * The matching row is notified once on its own and then again as part of the full-range
     * refresh.
     */
    fun updateStoryLock(storyId: Int, isLocked: Boolean) {
        data.firstOrNull { it.storyId == storyId }?.let {
            it.updateLock(isLocked)
            notifyItemChanged(data.indexOf(it), true)
        }
        notifyItemRangeChanged(0, data.size, true)
    }

    /**
     * 更新列表状态
     */
    fun updateStoryList(storyData: List<StoryListResult>?) {
        // Incoming items are keyed by storyId, so for a duplicate id the later entry wins. For
        // example, two entries with id 5 leave only the second one in the map.
        val storyMap = HashMap<Int, StoryListResult>()
        storyData?.forEach {
            storyMap[it.storyId] = it
        }
        // Only items already in the list are replaced, so the list size and order never change.
        // Incoming ids not in the list are ignored, and a null or empty input replaces nothing but
        // still triggers the refresh.
        if (storyMap.isNotEmpty()) {
            data.forEachIndexed { index, storyListResult ->
                storyMap[storyListResult.storyId]?.let {
                    data[index] = it
                }
            }
        }
        notifyItemRangeChanged(0, data.size, true)
    }
}
