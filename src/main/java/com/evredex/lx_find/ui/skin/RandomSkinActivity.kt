/*
 * Runs a screen for drawing a random skin for one character. init reads the skin list, the
 * background figure path and the character id from the intent, then loads the opening gif, the
 * custom-skin image and a blurred background. initDataAndView sets up three vertical reels, with
 * the centre one running in reverse, and asks the view model for skin data. A tap on the opening
 * gif requests a draw, and the result plays a success gif before the detail screen opens. The
 * shared acceptedSkinInfo list is replaced on every skinEntityList emission, and copies of it are
 * added to a reel whenever that reel reaches its end.
 */
package com.evredex.lx_find.ui.skin

import android.os.Bundle
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.AcceptedSkinInfo
import com.evredex.lx_find.bean.RandomSkinInfo
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.databinding.ActivityRandomSkinBinding
import com.evredex.lx_find.viewmodel.SkinLevelModel
import jp.wasabeef.glide.transformations.BlurTransformation

class RandomSkinActivity : BaseVMActivity<SkinLevelModel, ActivityRandomSkinBinding>() {
    /**
     * Source for refilling the reels; every skinEntityList emission replaces it, so later refills
     * use the newest list.
     */
    var acceptedSkinInfo: List<AcceptedSkinInfo>? = null
    private var mCharacterId = 0
    private var mBackFigure = ""
    override fun getBindingInflater(): (LayoutInflater) -> ActivityRandomSkinBinding {
        return ActivityRandomSkinBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_skin_wonderland))
        acceptedSkinInfo = intent.getParcelableArrayListExtra(ACCEPT_SKIN_INFO)
        mBackFigure = intent.getStringExtra(SHOW_BACK_SKIN) ?: ""
        // A non-null list decides the id on its own: its first entry's characterId, or 0 if it is
        // empty. The "character_id" extra is read only when the list is null, and it defaults to
        // 0. For example, an empty list gives 0 even if the extra is set.
        mCharacterId = acceptedSkinInfo?.run { firstOrNull()?.characterId ?: 0 }
            ?: intent.getIntExtra("character_id", 0)
        //第一次进来默认播放开启gif
        ImageUtils.loadImage(this,InteractConstants.OPEN_SKIN_GIF,isGif = true, target = binding.ivOpenSkin)
        //自定义皮肤
        ImageUtils.loadImage(this,InteractConstants.SELF_CUSTOM_SKIN,binding.ivSelfCustom,diskCacheStrategy = DiskCacheStrategy.ALL)
        ImageUtils.loadImage(
            context = this,
            source = mBackFigure,
            target = binding.ivBack,
            diskCacheStrategy = DiskCacheStrategy.ALL,
            transformation = MultiTransformation(BlurTransformation())
        )
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        binding.run {
            ivOpenSkin.setFastClick(800L)
            ivSelfCustom.setFastClick(800L)
            ivOpenSkin.setOnClickListener {
                // The draw result does not come back here; it arrives through randomSkinResult,
                // which is observed below.
                mViewModel.randomSkin(mCharacterId)
            }
            ivSelfCustom.setOnClickListener {
                ToastUtils.showToast(getString(R.string.interact_no_open_please_wait))
            }
            initRv(arvLeft)
            initRv(arvCenter, true)
            initRv(arvRight)
            // A list from the intent is handed to the view model as it is; without one, data is
            // requested by character id.
            acceptedSkinInfo?.run {
                mViewModel.onlyGetSkinData(0, this)
            } ?: let {
                mViewModel.onlyGetSkinData(characterId = mCharacterId)
            }
            // Each emission resets all three reels before starting them, so a reel that is already
            // scrolling restarts from the new data.
            mViewModel.skinEntityList.observe(this@RandomSkinActivity) {
                acceptedSkinInfo = it
                setRvData(it,arvLeft)
                setRvData(it,arvCenter,true)
                setRvData(it,arvRight)
                arvLeft.start()
                arvCenter.startReverse()
                arvRight.start()
            }
            mViewModel.randomSkinResult.observe(this@RandomSkinActivity) {
                binding.ivGetGif.visible()
                // The draw result is kept in the view's tag so getSkinSuccess can read it later;
                // the same handler is passed for both gif callbacks.
                binding.ivGetGif.tag = it
                ImageUtils.loadGifCallback(
                    this@RandomSkinActivity,
                    InteractConstants.POOL_SKIN_SUCCESS_GIF,
                    binding.ivGetGif,
                    { getSkinSuccess() }, { getSkinSuccess() })
            }
        }
    }

    /**
     * With a null tag no screen opens, but the gif view is still hidden; from_type is 3 here and 2
     * for taps on a reel item.
     */
    private fun getSkinSuccess() {
        (binding.ivGetGif.tag as RandomSkinInfo?)?.apply {
            ARouterUtil.goActivityParams(
                this@RandomSkinActivity,
                SkinDetailActivity::class.java,
                hashMapOf(
                    "skin_path" to skinPath,
                    "character_path" to mBackFigure,
                    "skin_name" to skinName,
                    "skin_id" to memberCharacterSkinIdentity,
                    "from_type" to 3
                )
            )
        }
        binding.ivGetGif.gone()
    }

    /**
     * Turns a RecyclerView into an endless reel by adding another full copy of acceptedSkinInfo
     * each time the reel reaches its end.
     */
    private fun initRv(rv: RecyclerView, isReverse: Boolean = false) {
        rv.run {
            val adapter = RandomSkinAdapter()
            this.adapter = adapter
            addVerticalDecoration(
                com.evredex.lib_common.R.dimen.dp_10,
                com.evredex.lib_common.R.color.transparent
            )
            layoutManager = LinearLayoutManager(this@RandomSkinActivity, RecyclerView.VERTICAL, false)
            adapter.setInternalItemDataClick(500L) { data, _, _ ->
                ARouterUtil.goActivityParams(
                    this@RandomSkinActivity, SkinDetailActivity::class.java, hashMapOf(
                        "skin_path" to data.skinPath,
                        "character_path" to mBackFigure,
                        "skin_name" to data.skinName,
                        "skin_id" to data.skinIdentity,
                        "from_type" to 2,
                    )
                )
            }
            // The check runs inside post so the adapter is not changed during the scroll callback
            // itself.
            rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val layoutManager = recyclerView.layoutManager
                    recyclerView.post {
                        layoutManager.run {
                            if (this is LinearLayoutManager) {
                                if (isReverse) {
                                    // Reverse reel: when position 0 shows, the whole list is
                                    // inserted at the front. For example, 5 skins make 10 items at
                                    // the start, and reaching the top makes 15.
                                    if (findFirstVisibleItemPosition() == 0) {
                                        acceptedSkinInfo?.run {
                                            adapter.addData(0, this)
                                        }
                                    }
                                } else {
                                    // Forward reels: once the last index is visible, one more copy
                                    // is appended at the end.
                                    if (findLastVisibleItemPosition() == adapter.data.lastIndex) {
                                        acceptedSkinInfo?.run {
                                            adapter.addData(this)
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            })
        }
    }

    /**
     * setList replaces the adapter's contents. The reverse reel then gets a second copy at the
     * front, so a list of 4 starts as 8 items.
     */
    private fun setRvData(skinList: List<AcceptedSkinInfo>?, recyclerView: RecyclerView, isReverse: Boolean = false) {
        recyclerView.adapter.run {
            if (this is RandomSkinAdapter) {
                setList(skinList)
                if (isReverse && skinList!=null){
                    addData(0,skinList)
                }
            }
        }
    }

    /**
     * Binds only each skin's image into rivSkin; a tap is handled by the click set in initRv.
     */
    class RandomSkinAdapter :
        BaseQuickAdapter<AcceptedSkinInfo, BaseViewHolder>(R.layout.item_random_skin) {
        override fun convert(holder: BaseViewHolder, item: AcceptedSkinInfo) {
            ImageUtils.loadImage(
                context,
                item.skinPath,
                holder.getView<RoundedImageView>(R.id.rivSkin)
            )
        }
    }

    /**
     * Keeps the toolbar transparent so the blurred background shows through, with a white title
     * below.
     */
    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }

    companion object {
        const val ACCEPT_SKIN_INFO = "accept_skin_info"
        const val SHOW_BACK_SKIN = "show_back_skin"
    }

}
