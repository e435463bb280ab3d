/*
 * Shows the detail of one skin: init copies image paths, name, id and a mode number out of the
 * intent and sets which view groups are visible for that mode. initDataAndView then loads the skin
 * image and a blurred character background and fills in the texts, so it relies on init having run
 * first. The accept button changes only local state on this screen.
 */
package com.evredex.lx_find.ui.skin

import android.os.Bundle
import android.view.LayoutInflater
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.invisible
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.ActivitySkinDetailBinding
import jp.wasabeef.glide.transformations.BlurTransformation

class SkinDetailActivity : BaseActivity<ActivitySkinDetailBinding>() {
    companion object {
        const val CHARACTER_PATH = "character_path"
        const val SKIN_PATH = "skin_path"
        const val SKIN_NAME = "skin_name"
        const val SKIN_ID = "skin_id"
        const val FROM_TYPE = "from_type"
    }
    private var mBackCharacterPath = ""
    private var mSkinPath = ""
    private var mSkinName = ""
    private var mSkinId = ""
    /**
     * Mode 2 is the default when the caller sends no FROM_TYPE.
     */
    private var mFromType = 2
    /**
     * Kept only in memory, so a recreated activity shows the button as not yet accepted.
     */
    private var isAccepted = false

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySkinDetailBinding =
        ActivitySkinDetailBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.interact_skin_detail))
        mBackCharacterPath = intent.getStringExtra(CHARACTER_PATH) ?:""
        mSkinPath = intent.getStringExtra(SKIN_PATH)?:""
        mSkinName = intent.getStringExtra(SKIN_NAME)?:""
        mSkinId = intent.getStringExtra(SKIN_ID)?:""
        // The current value is passed as the default, so a missing extra keeps mode 2.
        mFromType = intent.getIntExtra(FROM_TYPE, mFromType)
        dealDefaultUi()

    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        ImageUtils.loadImage(this, mSkinPath, binding.rivSkinContent)
        // The background is blurred, and DiskCacheStrategy.ALL caches both the source and the
        // blurred result on disk.
        ImageUtils.loadImage(this, mBackCharacterPath, binding.ivFigure, transformation = MultiTransformation(BlurTransformation()), diskCacheStrategy = DiskCacheStrategy.ALL)
        binding.tvSkinName.text = mSkinName
        binding.tvSkinId.text = mSkinId
        binding.tvAcceptSkin.setOnClickListener {
            // Only the first tap acts: it shows a toast, relabels the button and dims it to 60%
            // opacity. Later taps do nothing.
            if (!isAccepted) {
                ToastUtils.showToast(getString(R.string.interact_congratulation_accept))
                isAccepted = true
                binding.tvAcceptSkin.text = getString(R.string.interact_have_accepted)
                binding.tvAcceptSkin.alpha = 0.6F
            }

        }
    }

    // Adjusts the visible groups according to the "from_type" the screen was opened with
    private fun dealDefaultUi() {
        // Any mode other than 2, 3 or 4 keeps the visibility set in the layout; mode 3 only
        // reveals the congratulation group.
        when(mFromType) {
            2 -> {
                binding.gpIdShow.gone()
                binding.tvAcceptSkin.invisible()
            }
            3 -> {
                binding.gpCongratulation.visible()
            }
            4 -> {
                binding.gpIdShow.visible()
                binding.tvAcceptSkin.invisible()
            }
        }
    }

    /**
     * The toolbar is transparent, so the title color is white.
     */
    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }

}
