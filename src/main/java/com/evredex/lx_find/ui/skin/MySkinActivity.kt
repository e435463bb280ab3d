/*
 * Shows a character list on the left and a two-column grid of that character's skins on the right.
 * init asks the view model for the owned characters, and the skinVirtualData observer fills the
 * left adapter. Tapping a character requests its skins, marks it selected and puts its name in the
 * header. The receiveSkinData observer then fills the header's collected-count text and level icon
 * and the grid. One empty layout is shared by both observers, and tapping a received skin opens
 * the detail screen.
 */
package com.evredex.lx_find.ui.skin

import android.os.Bundle
import android.view.LayoutInflater
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.skin.LeftVirtualAdapter
import com.evredex.lx_find.adapter.skin.MySkinAdapter
import com.evredex.lx_find.bean.CharacterSkinListData
import com.evredex.lx_find.bean.ReceiveSkinOverview
import com.evredex.lx_find.bean.SkinVirtualData
import com.evredex.lx_find.databinding.ActivityMySkinBinding
import com.evredex.lx_find.databinding.LayoutEmptySkinBinding
import com.evredex.lx_find.viewmodel.SkinLevelModel

class MySkinActivity : BaseVMActivity<SkinLevelModel, ActivityMySkinBinding>() {
    private val leftVirtualAdapter by lazy { LeftVirtualAdapter() }
    private val mySkinAdapter by lazy { MySkinAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityMySkinBinding = {
        ActivityMySkinBinding.inflate(it)
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_title_my_skin))

        // 获取名下虚拟列表
        mViewModel.getMySkinVirtualList()
    }

    /**
     * Assigned first thing in initDataAndView, before the observers that toggle it are registered,
     * so they never read it uninitialised.
     */
    private lateinit var emptySkinBinding: LayoutEmptySkinBinding

    override fun initDataAndView(savedInstanceState: Bundle?): Unit = with(binding) {
        // Inflated against rvSkinList with attachToParent false, so it gets that parent's layout
        // params but is attached only through setEmptyView below.
        emptySkinBinding = LayoutEmptySkinBinding.inflate(
            LayoutInflater.from(this@MySkinActivity),
            binding.rvSkinList,
            false
        ).apply {
            root.gone()
        }

        rvLeftVirtual.adapter = leftVirtualAdapter
        // Selection and header update happen at tap time; the grid changes later, when
        // receiveSkinData emits for t.characterId.
        leftVirtualAdapter.setInternalItemDataClick(500L) { t: SkinVirtualData, _, position: Int ->
            // 根据虚拟列表Item获取该虚拟的皮肤列表
            mViewModel.getReceiveSkinList(t.characterId)
            // 将选择当前Item, 恢复其他Item状态
            leftVirtualAdapter.updateSelectPos(position)
            // 更新头部虚拟信息
            updateVirtualInfo(t)
        }

        rvSkinList.adapter = mySkinAdapter

        // Grid spacing uses 2 spans and the dp_12 dimension converted to whole pixels.
        rvSkinList.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                this@MySkinActivity.dp(com.evredex.lib_common.R.dimen.dp_12).toInt(),
                false
            )
        )
        mySkinAdapter.setInternalItemDataClick(500L) { t: CharacterSkinListData, _, _ ->
            if (t.isReceive) {
                // These extra keys must match the ones SkinDetailListActivity reads.
                ARouterUtil.goActivityParams(
                    this@MySkinActivity, SkinDetailListActivity::class.java, hashMapOf<String, Any?>(
                        "skin_path" to t.skinPath,
                        "my_skin_id" to t.characterSkinId,
                        "my_skin_name" to t.skinName,
                    )
                )
            } else {
                // 此皮肤尚未获得
                ToastUtils.showToast(getString(R.string.interact_no_get_skin))
            }
        }
        //设置空布局
        mySkinAdapter.setEmptyView(emptySkinBinding.root)

        mViewModel.apply {
            receiveSkinData.observe(this@MySkinActivity) { info: ReceiveSkinOverview ->
                // 更新头部皮肤收集进度以及等级信息
                updateSkinCountLevelInfo(info)
                // 更新皮肤详情列表
                mySkinAdapter.setList(info.characterSkinList)
                // A character with a null or empty skin list shows the shared empty layout over
                // the grid.
                emptySkinBinding.root.visibility(info.characterSkinList.isNullOrEmpty())
            }
            skinVirtualData.observe(this@MySkinActivity) {
                // Null counts as empty, the same as an empty list.
                val isEmpty = it.isNullOrEmpty()
                emptySkinBinding.root.visibility(isEmpty)
                gpAllShow.visibility(!isEmpty)
                // On empty, only the grid is cleared; the left adapter keeps whatever items it
                // had. On non-empty, no skin list is requested, so the grid stays as it was until
                // a character is tapped.
                if (isEmpty) {
                    mySkinAdapter.setList(emptyList())
                } else {
                    leftVirtualAdapter.setList(it)
                }
            }
        }
    }

    private fun updateVirtualInfo(t: SkinVirtualData) {
        val binding = binding
        binding.tvVirtualName.text = t.characterName
    }

    private fun updateSkinCountLevelInfo(info: ReceiveSkinOverview) {
        // Local copy of the binding property; only its fields are written.
        var binding = binding

        binding.apply {
            // 皮肤收集进度更新
            tvSkinNumShow.text = String.format(
                getString(R.string.interact_my_skin_num),
                info.receivedSkinCount,
                info.totalSkinCount
            )
            // 虚拟人等级更新
            if (info.level > 0) {
                ivLevelIcon.visible()
                // Levels 1 to 5 map to the n, r, sr, ssr and ur icons. Any higher level passes
                // resource 0 to loadImage while the icon stays visible.
                val levelIcon = when (info.level) {
                    1 -> R.drawable.icon_level_n
                    2 -> R.drawable.icon_level_r
                    3 -> R.drawable.icon_level_sr
                    4 -> R.drawable.icon_level_ssr
                    5 -> R.drawable.icon_level_ur
                    else -> 0       //其他情况没有图
                }
                ImageUtils.loadImage(this@MySkinActivity, levelIcon, ivLevelIcon)
            } else {
                ivLevelIcon.gone()
            }
        }
    }
}
