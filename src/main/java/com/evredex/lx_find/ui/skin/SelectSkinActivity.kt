/*
 * Shows the generated skins passed in through the intent as a horizontal carousel of scaled cards,
 * keeps a page indicator in step with the card in view, and lets the user confirm that card. init
 * reads the list, registers the ViewModel observer, wires the confirm button, then sets up the
 * layout manager, adapter and CardScaleHelper before filling the adapter and adding the scroll
 * listener. Confirming calls confirmSelectSkin on the view model; when sureSelectSkinData emits,
 * the value is posted on the event bus under CONFIRM_SELECT_SKIN and the screen finishes.
 */
package com.evredex.lx_find.ui.skin

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.widget.recyclerView.CardAdapterHelper
import com.evredex.lib_common.widget.recyclerView.CardScaleHelper
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.WaitAcceptSkin
import com.evredex.lx_find.databinding.ActivitySelectSkinBinding
import com.evredex.lx_find.viewmodel.SkinLevelModel

class SelectSkinActivity : BaseVMActivity<SkinLevelModel, ActivitySelectSkinBinding>() {
    companion object {
        /**
         * Intent extra key whose value is an ArrayList of WaitAcceptSkin parcelables.
         */
        const val SKIN_GENERATE_RESULT = "skin_generate_result"
    }

    private var mCardScaleHelper: CardScaleHelper? = null
    private val selectSkinAdapter: SelectSkinAdapter by lazy { SelectSkinAdapter() }

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySelectSkinBinding =
        ActivitySelectSkinBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.interact_title_select_one_skin))
        // From API 33 the class-typed overload is used, and below it the older untyped one; either
        // yields null when the extra is missing.
        val skinList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableArrayListExtra(SKIN_GENERATE_RESULT, WaitAcceptSkin::class.java)
        } else {
            intent.getParcelableArrayListExtra<WaitAcceptSkin>(SKIN_GENERATE_RESULT)
        }
        mViewModel.sureSelectSkinData.observe(this) {
            // Notify listeners of the confirmed skin, then close
            LiveEventBusUtil.getInstance().postValue(EventCode.CONFIRM_SELECT_SKIN, it)
            finish()
        }
        binding.tvSelectOne.setFastClick(1000L)
        binding.tvSelectOne.setOnClickListener {
            // If the RecyclerView has no LinearLayoutManager, the tap does nothing.
            val layoutManager = binding.srvSkin.layoutManager as? LinearLayoutManager?: return@setOnClickListener
            // While a smooth scroll runs, the fully visible card is still changing, so the tap is
            // ignored rather than confirming a card the user is moving past.
            if (layoutManager.isSmoothScrolling) {
                return@setOnClickListener
            }
            // This is -1 when no card is fully visible, for example halfway through a drag, and
            // then nothing is confirmed.
            val currentItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
            if (currentItemPos >= 0) {
                // The adapter position indexes data directly, so the adapter must hold no header
                // rows.
                val waitAcceptSkin = selectSkinAdapter.data[currentItemPos]
                mViewModel.confirmSelectSkin(waitAcceptSkin.characterSkinGenerationResultId,waitAcceptSkin.characterSkinGenerationId)
            }
        }
        // The indicator gets one slot per skin, or zero slots when the extra was missing.
        binding.llIndicator.initIndicator(skinList?.size?:0)

        val linearLayoutManager = LinearLayoutManager( this, LinearLayoutManager.HORIZONTAL, false)
        binding.srvSkin.layoutManager = linearLayoutManager
        binding.srvSkin.adapter = selectSkinAdapter
        mCardScaleHelper = CardScaleHelper()
        mCardScaleHelper?.attachToRecyclerView(binding.srvSkin)
        selectSkinAdapter.setList(skinList)
        binding.srvSkin.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The indicator updates only once a scroll has settled, not on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val layoutManager = recyclerView.layoutManager as? LinearLayoutManager?
                    val currentItemPos =
                        layoutManager?.findFirstCompletelyVisibleItemPosition()?:0
                    binding.llIndicator.updateSelect(currentItemPos)
                }
            }
        })
    }
    override fun initDataAndView(savedInstanceState: Bundle?) {

    }

    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }



    /**
     * Binds each WaitAcceptSkin to item_select_skin and lets CardAdapterHelper size and space each
     * card for the carousel.
     */
    class SelectSkinAdapter : BaseQuickAdapter<WaitAcceptSkin, BaseViewHolder>(R.layout.item_select_skin) {
        /**
         * One helper instance is shared by every view holder this adapter creates.
         */
        private val mAdapterHelper by lazy { CardAdapterHelper() }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return super.onCreateViewHolder(parent, viewType).also {
                mAdapterHelper.onCreateViewHolder(parent, it.itemView)
            }
        }
        override fun convert(holder: BaseViewHolder, item: WaitAcceptSkin) {
            // The helper gets the holder's position and the total item count, so it can lay out
            // the first and last cards differently from the middle ones.
            mAdapterHelper.onBindViewHolder(holder.itemView, holder.absoluteAdapterPosition, itemCount)
            val skinContent = holder.getViewOrNull<RoundedImageView>(R.id.rivSkin)
            val skinFrame = holder.getViewOrNull<ImageView>(R.id.ivSkinFrame)
            skinContent?.let {
                // A null content path is passed as an empty string.
                ImageUtils.loadImage(it.context, item.content?:"",skinContent)
            }

        }
    }
}
