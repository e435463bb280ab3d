/*
 * Loads the ranking list for the storyId taken from the intent through StoryRankModel, and shows
 * the user's own entry in a footer pinned to the bottom of the list. When not in look-rank mode,
 * the user's row is first removed from the list. After a short delay it is put back at the
 * position given by its rank, and if that row is off-screen the list scrolls there first and the
 * row is inserted once scrolling stops. The observer, the scroll listener and insertMineData work
 * together through insertIndex, mineRank and isNeedInsert.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_campaign.adapter.StoryRankAdapter
import com.evredex.lib_campaign.bean.RankInfo
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.vm.StoryRankModel
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.TimeUtils
import com.evredex.lx_campaign.databinding.ActivityStoryRankBinding

class StoryRankActivity : BaseVMActivity<StoryRankModel, ActivityStoryRankBinding>() {
    /**
     * This flag picks between plain display and the remove-then-reinsert flow, and it also decides
     * how sound is handled.
     */
    private var isLookRank: Boolean = false
    private var mineRank: RankInfo? = null
    private var storyId: Int = 0
    private val rankAdapter by lazy {
        StoryRankAdapter()
    }
    /**
     * This is the zero-based adapter position for the user's row, and -1 means there is no row to
     * insert.
     */
    private var insertIndex = -1
    /**
     * This is set when a smooth scroll starts, and the scroll listener uses it once, when
     * scrolling becomes idle.
     */
    private var isNeedInsert = false
    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoryRankBinding =
        ActivityStoryRankBinding::inflate

    override fun init() {
        MobClickManager.showEvent(this,"script_rankinglistShow")
        val storyName = intent.getStringExtra("story_name")
        // A missing extra counts as look-rank mode. That mode only pauses the background music and
        // resumes it once the screen closes. The other mode stops all sound.
        isLookRank = intent.getBooleanExtra("look_rank", true)
        if (isLookRank) {
            StorySoundManager.getInstance().pauseBgm()
        } else {
            StorySoundManager.getInstance().stopAll()
        }
        storyId = intent.getIntExtra("story_id", 0)
        onSetTitle(String.format(getString(com.evredex.lx_campaign.R.string.campaign_story_rank_list), storyName))
        binding.rvRank.adapter = rankAdapter
        binding.rvRank.addVerticalDecoration(R.dimen.dp_8, R.color.transparent)
        // post runs after layout, so the footer background has a measured height, and that height
        // becomes the bottom padding so the last rows are not hidden behind the footer.
        binding.rvRank.post {
            val padding = dp(R.dimen.dp_16).toInt()
            binding.rvRank.setPadding(
                padding,
                padding,
                padding,
                binding.ivMineRankBg.height
            )
        }
        binding.rvRank.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isNeedInsert) {
                        insertMineData()
                        isNeedInsert = false
                    }
                }
            }
        })
        mViewModel.storyRankData.observe(this) {
            val rankList = it?.rankList
            val memberRank = it?.memberRank
            // A null or empty list shows the empty state, but updateMineInfo below still fills the
            // footer.
            if (rankList.isNullOrEmpty()) {
                binding.lvRank.showEmpty()
            } else {
                if (isLookRank) {
                    binding.lvRank.showContent()
                    rankAdapter.setList(rankList)
                } else {
                    // Finds the list entry whose memberId matches memberRank, and there is no
                    // match when memberRank is null.
                    var myRank: RankInfo? = null
                    for (info in rankList) {
                        if (memberRank != null && info.memberId == memberRank.memberId) {
                            myRank = info
                            break
                        }
                    }
                    val mine = myRank
                    if (mine != null) {
                        rankList.remove(mine)
                        binding.lvRank.showContent()
                        rankAdapter.setList(rankList)
                        // For example, rank 12 gives insertIndex 11, while a null or zero rank
                        // skips the reinsertion, so the user's row stays out of the list.
                        val rowIndex = memberRank?.rank ?: 0
                        if (rowIndex > 0) {
                            // Scroll to the user's own row if it is off-screen, inserting it once scrolling stops
                            binding.lvRank.postDelayed({
                                insertIndex = rowIndex - 1
                                mineRank = memberRank
                                // With no layout manager the lambda returns early and nothing is
                                // inserted, and the same happens for a manager that is not a
                                // LinearLayoutManager.
                                val manager = binding.rvRank.layoutManager ?: return@postDelayed
                                if (manager is LinearLayoutManager) {
                                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                                    when {
                                        // An empty list here means the user's row was the only
                                        // entry.
                                        rankList.isEmpty() -> {
                                            insertMineData()
                                        }
                                        // For example, if the last visible position is 7 and
                                        // insertIndex is 11, the list scrolls first and the scroll
                                        // listener inserts the row when it goes idle.
                                        insertIndex > lastVisibleItem -> {
                                            isNeedInsert = true
                                            binding.rvRank.smoothScrollToPosition(insertIndex)
                                        }
                                        else -> {
                                            insertMineData()
                                        }
                                    }
                                }
                            },200)
                        }
                    }
                }
            }
            // The footer is refreshed on every emission, whichever branch ran above.
            updateMineInfo(memberRank)
        }
        mViewModel.getRankList(storyId)
    }

    private fun updateMineInfo(memberRank: RankInfo?) {
        if (memberRank == null) {
            binding.gpMineInfo.gone()
        } else {
            val rankNum = memberRank.rank
            binding.gpMineInfo.visible()
            // When rank is null, fixed placeholder text is shown instead of a number.
            binding.tvMineNum.text = if (rankNum == null) "暂无" else rankNum.toString()
            ImageUtils.loadImage(
                this,
                memberRank.headImage ?: "",
                binding.rivHead,
                com.evredex.lib_common.R.drawable.micro_head
            )
            // When nickName is null, passportName is used instead.
            binding.tvUserName.text = memberRank.nickName ?: memberRank.passportName
            if (memberRank.finishSecond != null) {
                binding.tvMineTime.visible()
                // The finish time in seconds is shown as hours and minutes through TimeUtils.
                binding.tvMineTime.text = TimeUtils.getHourMinuteBySecond(memberRank.finishSecond ?: 0)
            } else {
                binding.tvMineTime.gone()
            }
        }
    }

    private fun insertMineData() {
        // Returns without doing anything until the observer has set both a position and an entry.
        if (insertIndex < 0 || mineRank == null) {
            return
        }
        // The adapter is told about the insertion at insertIndex, and then mineRank is added to
        // its data at that same index.
        rankAdapter.notifyItemInserted(insertIndex)
        rankAdapter.data.add(insertIndex, mineRank!!)
        // Every row is rebound with the refresh_rank payload, so the adapter can redraw anything
        // that depends on row position after the shift.
        rankAdapter.notifyItemRangeChanged(
            0,
            rankAdapter.data.size,
            PayLoadBean("refresh_rank", true)
        )
    }

    override fun onResume() {
        super.onResume()
        // The app's return from the background resumes the music right after this screen resumes,
        // so look-rank mode pauses it again after that.
        if (isLookRank) binding.root.post { StorySoundManager.getInstance().pauseBgm() }
    }

    override fun onStop() {
        super.onStop()
        // Only look-rank mode paused the music, so only it resumes it, once the screen closes.
        if (isLookRank && isFinishing) {
            StorySoundManager.getInstance().resumeBgm(true)
        }
    }
}
