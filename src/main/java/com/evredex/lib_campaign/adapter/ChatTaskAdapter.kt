/*
 * Binds each story task to a row with a text line and a progress icon, choosing one of three
 * states: locked, finished or not finished.
 */
package com.evredex.lib_campaign.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.bean.StoryTasks
import com.evredex.lx_campaign.R

class ChatTaskAdapter : BaseQuickAdapter<StoryTasks, BaseViewHolder>(R.layout.item_dialog_task) {

    override fun convert(holder: BaseViewHolder, item: StoryTasks) {
        val ivTask = holder.getView<ImageView>(R.id.ivTaskProgress)
        // Locked is checked first, so a locked task shows the generic unlock tip and the lock icon
        // whatever its finished flag says.
        if (item.isLocked) {
            holder.setText(R.id.tvTaskContent, context.getString(R.string.campaign_unlock_task_tip))
            ivTask.setImageResource(R.drawable.task_no_lock)
            return
        }
        // Finished and unfinished tasks show the same description text and differ only in the done
        // or not-done icon.
        if (item.finished) {
            holder.setText(R.id.tvTaskContent, item.storyRoleTaskDesc)
            ivTask.setImageResource(R.drawable.task_done)
            return
        } else {
            holder.setText(R.id.tvTaskContent, item.storyRoleTaskDesc)
            ivTask.setImageResource(R.drawable.task_no_done)
        }
    }
}
