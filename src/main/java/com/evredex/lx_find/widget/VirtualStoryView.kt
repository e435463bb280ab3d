/*
 * Shows a horizontal, scrollable row of stories and opens the story the user taps. Init inflates
 * the binding, sets up the list and attaches the adapter and its click handler, and setStoryInfo
 * then fills the list. Taps need a logged-in user. Locked stories first go through
 * ShareDataUtil.unLockStory, and opening a story means posting its id on LiveEventBus.
 */
package com.evredex.lx_find.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.evredex.lib_common.R
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.addHorizontalDecoration
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.adapter.VirtualStoryAdapter
import com.evredex.lx_find.bean.StoryData
import com.evredex.lx_find.databinding.ViewVirtualStoryBinding
import com.evredex.lx_find.provider.ShareDataUtil

class VirtualStoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {
    /**
     * Created lazily, but init touches it, so it always exists once construction ends.
     */
    private val storyAdapter: VirtualStoryAdapter by lazy { VirtualStoryAdapter() }
    private val virtualStoryBinding: ViewVirtualStoryBinding

    init {
        // The inflated layout is attached to this view directly, so no addView call is needed.
        virtualStoryBinding =
            ViewVirtualStoryBinding.inflate(LayoutInflater.from(context), this, true)
        virtualStoryBinding.rvStory.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        virtualStoryBinding.rvStory.apply {
            // These resources come from the lib_common R imported above, not this module's R.
            addHorizontalDecoration(R.dimen.dp_8,R.color.transparent)
        }
        virtualStoryBinding.rvStory.adapter = storyAdapter

        storyAdapter.setInternalItemDataClick(800L) { data: StoryData, view: View, i: Int ->
            if (ARouterUtil.checkLogin()) {
                // The id is captured here so the unlock callback opens the story that was tapped.
                val storyId = data.storyId
                if (data.isLock()){
                    // For a locked story, enterStory runs only when ShareDataUtil invokes the
                    // passed callback.
                    ShareDataUtil.unLockStory(context,data.storyId,data.storyName,data.storyIcon,{enterStory(storyId)})
                }else{
                    enterStory(storyId)
                }
            }
        }

    }

    // Asks the app to open the page of the given story
    private fun enterStory(storyId: Int) {
        // The view navigates nowhere itself; whatever observes key "10038" must react to the
        // posted id.
        LiveEventBusUtil.getInstance()
            .postValue("10038", storyId)
    }

    fun setStoryInfo(storyList: List<StoryData>) {
        // The adapter receives the whole list as given; an empty list shows no stories.
        storyAdapter.setList(storyList)
    }
}
