/*
 * Shows the list of identities owned for one skin, over a blurred copy of the skin artwork. init
 * reads the path, id and name from the launching intent, asks SkinLevelModel for the list and
 * builds the adapter; initDataAndView then attaches that adapter to the grid, wires taps and fills
 * rows from the model's skinDetailListData. initDataAndView needs init to have run first, since
 * the lateinit adapter is only assigned there.
 */
package com.evredex.lx_find.ui.skin

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.SkinDetailListData
import com.evredex.lx_find.databinding.ActivitySkinDetailListBinding
import com.evredex.lx_find.viewmodel.SkinLevelModel
import jp.wasabeef.glide.transformations.BlurTransformation

class SkinDetailListActivity :
    BaseVMActivity<SkinLevelModel, ActivitySkinDetailListBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySkinDetailListBinding {
        return ActivitySkinDetailListBinding::inflate
    }

    /**
     * Assigned in init and used in initDataAndView; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var skinDetailAdapter: MySkinDetailListAdapter

    private var skinPath = ""
    private var skinId = 0
    private var skinName = ""

    companion object {
        const val MY_SKIN_PATH = "skin_path"
        const val MY_SKIN_ID = "my_skin_id"
        const val MY_SKIN_NAME = "my_skin_name"
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_skin_detail))
        // Missing extras fall back to an empty path or name and skin id 0, and the request below
        // is sent with that id anyway.
        skinPath = intent.getStringExtra(MY_SKIN_PATH) ?: ""
        skinId = intent.getIntExtra(MY_SKIN_ID, 0)
        skinName = intent.getStringExtra(MY_SKIN_NAME) ?: ""
        // Only starts the load; rows arrive through the observer registered in initDataAndView.
        mViewModel.getSkinDetailListData(skinId)
        skinDetailAdapter = MySkinDetailListAdapter(skinPath)
        //角色卡牌图片
        ImageUtils.loadImage(
            context = this,
            source = skinPath,
            target = binding.ivBackFigure,
            diskCacheStrategy = DiskCacheStrategy.ALL,
            transformation = MultiTransformation(BlurTransformation())
        )
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.rvSkinDetail.apply {
            adapter = skinDetailAdapter
            addItemDecoration(
                GridSpacingItemDecoration(
                    (this.layoutManager as GridLayoutManager).spanCount,
                    dp(com.evredex.lib_common.R.dimen.dp_12).toInt(),
                    false
                )
            )
        }
        // Each tap passes the same artwork path under two keys, plus the tapped row's identity as
        // skin_id, to SkinDetailActivity.
        skinDetailAdapter.setInternalItemDataClick(500) { data, _, _ ->
            val mData = HashMap<String, Any>()
            mData[MY_SKIN_PATH] = skinPath
            mData["character_path"] = skinPath
            mData["skin_name"] = skinName
            mData["skin_id"] = data.memberCharacterSkinIdentity
            mData["from_type"] = 4
            ARouterUtil.goActivityParams(
                this,
                SkinDetailActivity::class.java,
                mData
            )
        }
        mViewModel.skinDetailListData.observe(this) {
            // setList replaces every row, so each new emission fully redraws the grid.
            skinDetailAdapter.setList(it)
        }
    }

    /**
     * Every row loads the same skinPath image; only the identity label differs per item.
     */
    class MySkinDetailListAdapter(private val skinPath: String) :
        BaseQuickAdapter<SkinDetailListData, BaseViewHolder>(R.layout.item_my_skin, null) {
        override fun convert(holder: BaseViewHolder, item: SkinDetailListData) {
            ImageUtils.loadImage(context, skinPath, holder.getView<RoundedImageView>(R.id.rivSkin))
            // The label is made visible before its text is set, so each bound row shows it.
            holder.setGone(R.id.tvIdentifyNum, false).setText(
                R.id.tvIdentifyNum,
                item.memberCharacterSkinIdentity
            )
        }
    }
}
