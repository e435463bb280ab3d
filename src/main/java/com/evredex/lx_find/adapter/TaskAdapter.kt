/*
 * Binds each level task row with an optional tip, the task name, a gradient-border background and,
 * in share mode, a progress count. setShowShare and setNumBeanList only store the state that
 * binding reads. Neither one notifies the adapter, so a row already on screen changes only when it
 * is bound again. Progress comes from the CharacterLevelNumBean whose tag matches the task's tag.
 */
package com.evredex.lx_find.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.widget.drawable.GradientBorderDrawable
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CharacterLevelNumBean
import com.evredex.lx_find.bean.LevelTask

class TaskAdapter : BaseQuickAdapter<LevelTask, BaseViewHolder>(R.layout.item_task) {

    /**
     * Current and required counts per tag; while this is null, no progress text is set.
     */
    private var levelNumBeanList: List<CharacterLevelNumBean>? = null
    //是否显示分享
    private var isShowShare: Boolean = false

    fun setShowShare(isShowShare: Boolean) {
        this.isShowShare = isShowShare
    }

    fun setNumBeanList(levelNumBeanList: List<CharacterLevelNumBean>?) {
        this.levelNumBeanList = levelNumBeanList
    }

    override fun convert(holder: BaseViewHolder, item: LevelTask) {
        val showTips = item.isShowTips
        holder.setGone(R.id.tvTaskTips, !showTips)
        if (showTips) {
            holder.setText(R.id.tvTaskTips, item.tips)
        }
        holder.setText(R.id.tvTaskName, item.content)
        val taskGB = holder.getView<ConstraintLayout>(R.id.ctlTask)
        // A new drawable is built on every bind, with its colours read from resources each time.
        taskGB.background = getGradientBack()
        val ivTask = holder.getView<ImageView>(R.id.ivContent)
        ivTask.setBackgroundResource(R.drawable.bg_task)
        // When no bean matches the tag, the progress text is not set during this bind.
        val targetNumBean = levelNumBeanList?.firstOrNull {
            item.tag == it.tag
        }
        //是否需要显示进度
        val isShowProgress = isShowShare && holder.absoluteAdapterPosition != 0
        //知识和技能任务隐藏进度
        val hideTag = item.tag == "cknowledgeNum" || item.tag == "cskillNum"
        // Progress and share views show only in share mode, not on the row at adapter position 0,
        // and not for knowledge or skill tasks; setVisible(false) makes them invisible, so they
        // still take up space.
        holder.setVisible(R.id.tvTaskProgress, isShowProgress && !hideTag)
        holder.setVisible(R.id.tvShare, isShowProgress && !hideTag)
        //显示进度 包括赋值
        if (isShowProgress) {
            if (targetNumBean != null) {
                // The shown count is capped at the target: selfCurNum 7 with levelUpNum 5 shows
                // (5/5), and 3 of 5 shows (3/5).
                val dealNum = if (targetNumBean.selfCurNum > targetNumBean.levelUpNum) {
                    targetNumBean.levelUpNum
                } else {
                    targetNumBean.selfCurNum
                }
                holder.setText(R.id.tvTaskProgress, "(${dealNum}/${targetNumBean.levelUpNum})")
            }
        }
    }


    private fun getGradientBack(): Drawable {
        val colors = arrayOf(
            context.color(R.color.color_5C87E1),
            context.color(R.color.color_67B0E4),
            context.color(R.color.color_ABA59C),
            context.color(R.color.color_3C548C)
        ).toIntArray()
        return GradientBorderDrawable(
            colors,
            context.dp(com.evredex.lib_common.R.dimen.dp_1).toInt(),
            context.dp(com.evredex.lib_common.R.dimen.dp_8), context.color(R.color.color_2E274F)
        )
    }
}
