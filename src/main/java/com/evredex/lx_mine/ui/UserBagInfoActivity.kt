/*
 * Shows the user's bag of props as a two-column grid with a detail panel for the chosen prop, and
 * pages in more items when the list is pulled up. init sets up the view, the listeners and the
 * LiveData observer before it asks BagModel for the first page, so that page has an adapter and an
 * observer ready. Each posted page either replaces or extends the adapter's list and updates the
 * footer state of the refresh layout. The screen then switches between the empty view and the
 * content group. Both a tap on an item and a first page fill the panel through updatePropInfo.
 */
package com.evredex.lx_mine.ui

import android.view.LayoutInflater
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_mine.adapter.UserBagAdapter
import com.evredex.lx_mine.data.UserBag
import com.evredex.lx_mine.viewmodel.BagModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityBagBinding

class UserBagInfoActivity : BaseVMActivity<BagModel, ActivityBagBinding>() {

    private val userBagAdapter by lazy {
        UserBagAdapter()
    }

    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivityBagBinding {
        return ActivityBagBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_icon_bag))
        MobClickManager.showEvent(this, "knapsackshow")
        dealView()
        initListener()
        observeData()
        mViewModel.getBagInfo()
    }

    private fun dealView() {
        binding.apply {
            // Only pull-up loading is on, so the first page comes only from the request in init.
            srlBag.setEnableRefresh(false)
            srlBag.setEnableLoadMore(true)
            rvBag.adapter = userBagAdapter
            rvBag.addItemDecoration(
                GridSpacingItemDecoration(2, dp(com.evredex.lib_common.R.dimen.dp_8).toInt(), false)
            )
        }
    }

    private fun initListener() {
        userBagAdapter.setInternalItemDataClick(800L) { data, _, position ->
            MobClickManager.clickEvent(this, "knapsackshow-propclick")
            updatePropInfo(data)
            userBagAdapter.setSelectPos(position)
        }
        binding.ivGoUse.setOnClickListener {
            MobClickManager.clickEvent(this, "knapsackshow-usepropclick")
            // Posts true under key 10040 on the event bus, then closes this screen.
            LiveEventBusUtil.getInstance().postValue("10040", true)
            finishWithAnim()
        }
        binding.srlBag.setOnLoadMoreListener {
            mViewModel.getBagInfo(true)
        }
    }

    private fun observeData() {
        mViewModel.bagInfoData.observe(this) {
            val result = it.result
            // A first page replaces the list and shows its first item in the panel. A null or
            // empty first page leaves the panel as it was.
            if (!it.isLoadMore) {
                userBagAdapter.setList(result)
                result?.let { list ->
                    list.firstOrNull()?.apply {
                        updatePropInfo(this)
                    }
                }
            } else {
                if (result.isNullOrEmpty()) {
                    binding.srlBag.finishLoadMoreWithNoMoreData()
                } else {
                    binding.srlBag.finishLoadMore()
                    userBagAdapter.addData(result)
                }
            }
            // This runs after either branch, so a page that reports no more data stops further
            // loading even when it had items.
            if (!it.isHaveMore) binding.srlBag.finishLoadMoreWithNoMoreData()
            dealShow()
        }
    }

    private fun updatePropInfo(data: UserBag) {
        binding.apply {
            tvPropInfo.text = data.summary
            tvPropName.text = data.itemName
            ImageUtils.loadImage(this@UserBagInfoActivity, data.itemPic, ivPropIcon)
            // The use button is shown only for story cards.
            ivGoUse.visibility(data.isStoryCard())
        }
    }

    private fun dealShow() {
        if (userBagAdapter.data.isEmpty()) {
            binding.apply {
                lvBag.showEmpty(getString(R.string.mine_no_prop))
                gpContent.gone()
            }
        } else {
            binding.apply {
                lvBag.showContent()
                gpContent.visible()
            }
        }
    }
}
