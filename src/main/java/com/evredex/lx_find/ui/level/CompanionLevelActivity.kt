/*
 * Shows a companion character's levels as a horizontal card strip, with a task list for the level
 * in focus. init reads the character fields from the intent, takes the level list from
 * SkinLevelModel and requests the level config. initDataAndView wires the views and observes
 * levelData and levelConfigData. The config list is kept in rvTask's tag. refreshLevelSelect is
 * reached from scroll-idle and from levelData, and reads the tag back to mark the matching badge,
 * set the level title and fill the task adapter.
 */
package com.evredex.lx_find.ui.level

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.widget.recyclerView.CardScaleHelper
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.LevelAdapter
import com.evredex.lx_find.adapter.TaskAdapter
import com.evredex.lx_find.bean.CharacterLevelInfo
import com.evredex.lx_find.bean.LevelConfig
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.databinding.ActivityCompanionLevelBinding
import com.evredex.lx_find.widget.ShareDialog
import com.evredex.lx_find.viewmodel.SkinLevelModel

class CompanionLevelActivity : BaseVMActivity<SkinLevelModel, ActivityCompanionLevelBinding>() {

    /**
     * Level the character currently holds, taken from levelData; refreshLevelSelect shows the
     * share action only for levels above it.
     */
    private var mSelfLevel = 0
    private var mCharacterIntro: String = ""
    private var mCharacterHead: String = ""
    private var mCharacterId: Int = 0
    private var mCharacterName: String = ""
    /**
     * Assigned in init, before initDataAndView uses it; the card strip and every index in
     * refreshLevelSelect refer to this list.
     */
    private lateinit var levelShowList: List<CharacterLevelInfo>
    private lateinit var mCardScaleHelper: CardScaleHelper

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCompanionLevelBinding =
        ActivityCompanionLevelBinding::inflate

    /**
     * One badge per rank: index i holds the oval and text views, matched against position i of
     * levelShowList.
     */
    private var levelList = arrayListOf<ArrayList<View>>()

    private val levelAdapter: LevelAdapter by lazy {
        LevelAdapter()
    }

    private val taskAdapter: TaskAdapter by lazy {
        TaskAdapter()
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_title_level_show))
        mCharacterId = intent.getIntExtra("character_id", 0)
        mCharacterIntro = intent.getStringExtra("character_intro") ?: ""
        mCharacterName = intent.getStringExtra("character_name") ?: ""
        mCharacterHead = intent.getStringExtra("character_head") ?: ""
        levelShowList = mViewModel.getSkinLevelList()
        // The result arrives through levelConfigData, which is observed later in initDataAndView.
        mViewModel.getLevelConfig(mCharacterId)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        initLevelView()

        ImageUtils.loadImage(this, InteractConstants.EXPLAIN_BACK, binding.ivBack)

        binding.srvLevel.let {
            it.layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(
                    this,
                    androidx.recyclerview.widget.RecyclerView.HORIZONTAL,
                    false
                )
            it.adapter = levelAdapter
            // The helper must exist before levelData fires, since the observer calls
            // setCurrentItemPos on it.
            mCardScaleHelper = CardScaleHelper()
            mCardScaleHelper.apply {
                attachToRecyclerView(binding.srvLevel)
            }
            levelAdapter.setList(levelShowList)
            it.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // Only when the strip settles does the first fully visible card become the
                    // selection; a missing layout manager falls back to 0.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val position =
                            (recyclerView.layoutManager as androidx.recyclerview.widget.LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                                ?: 0
                        refreshLevelSelect(position)
                    }
                }
            })
        }

        binding.rvTask.let {
            it.setHasFixedSize(true)
            it.adapter = taskAdapter
            it.addVerticalDecoration(
                com.evredex.lib_common.R.dimen.dp_10,
                com.evredex.lib_common.R.color.transparent
            )
        }
        taskAdapter.addChildClickViewIds(R.id.tvShare)
        // Every share tap opens the dialog for this character, whichever task row it came from.
        taskAdapter.setInternalChildClick(800L) { _, _, _ ->
            ShareDialog(
                this,
                mCharacterId,
                mCharacterName,
                mCharacterIntro,
                mCharacterHead
            ).show()
        }
        binding.tvLookExplain.setOnClickListener {
            ARouterUtil.goActivity(
                it.context,
                LookLevelExplainActivity::class.java
            )
        }
        mViewModel.apply {
            levelData.observe(this@CompanionLevelActivity, Observer {
                // Index of the card whose level equals the reported level, or -1 if none; e.g. a
                // match at index 1 gives destination 2, and no match gives 0.
                val currentPos =
                    levelShowList.indexOfFirst { show ->
                        show.level == it.level
                    }
                val destination = currentPos + 1
                binding.srvLevel.smoothScrollToPosition(destination)
                mCardScaleHelper.setCurrentItemPos(destination)
                refreshLevelSelect(destination)
                // This is stored after refreshLevelSelect has run, so that call compares against
                // the value held before this update.
                mSelfLevel = it.level
            })
            levelConfigData.observe(this@CompanionLevelActivity) {
                // The config list is parked in the view tag for refreshLevelSelect to read;
                // storing it does not refresh the tasks by itself.
                binding.rvTask.tag = it
            }
        }
    }

    override fun getToolbarBackground() = com.evredex.lib_common.R.color.transparent

    override fun getTitleTextColor() = R.color.white

    private fun initLevelView() {
        // Cleared first so that repeated calls do not append the five badge pairs again.
        levelList.clear()
        with(binding) {
            levelList.add(arrayListOf(ivNOval, tvNText))
            levelList.add(arrayListOf(ivROval, tvRText))
            levelList.add(arrayListOf(ivSROval, tvSRText))
            levelList.add(arrayListOf(ivSSROval, tvSSRText))
            levelList.add(arrayListOf(ivUROval, tvURText))
        }
    }

    private fun refreshLevelSelect(position: Int) {
        // Out-of-range positions, such as -1 from findFirstCompletelyVisibleItemPosition when no
        // card is fully visible, are ignored.
        position.takeIf { it in levelShowList.indices } ?: return
        // Exactly one badge pair is selected when position is below five; a higher position
        // deselects all of them.
        levelList.forEachIndexed { pos, list ->
            val selected = position == pos
            list.forEach { it.isSelected = selected }
        }
        binding.tvLevelShow.text = String.format(
            getString(R.string.interact_level_show),
            levelShowList.getOrNull(position)?.levelName.orEmpty()
        )
        val level = levelShowList[position].level
        // Without a config list in the tag, the method stops here, after the badges and title are
        // already updated.
        val levelConfigList = binding.rvTask.tag as MutableList<LevelConfig>? ?: return
        (levelConfigList.find { it.level == level })?.run {
            taskAdapter.apply {
                // Share shows for tasks of a level above the character's own; e.g. with self level
                // 2, config level 3 shows it and level 2 hides it.
                setShowShare(this@run.level > this@CompanionLevelActivity.mSelfLevel)
                setNumBeanList(this@run.levelNumBeanList)
                setList(this@run.levelTask)
            }
        }
    }
}
