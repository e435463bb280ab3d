/*
 * Lists activities from BagModel in a paged list with pull-to-refresh and load-more. Refresh and
 * load-more both go through loadData to getActList, and the single actListData observer uses
 * isLoadMore to either replace or append items. It then closes the matching refresh or load-more
 * state and shows an empty view when the adapter holds no items. Tapping an item that has not
 * begun shows a toast; otherwise a click is reported and the page built from its key by
 * AppUtil.getActUrl is opened through ARouterUtil.toActivityWeb.
 */
package com.evredex.lx_mine.ui

import android.view.LayoutInflater
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.adapter.ActAdapter
import com.evredex.lx_mine.data.ActivityData
import com.evredex.lx_mine.viewmodel.BagModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityActPageBinding

class ActPageActivity : BaseVMActivity<BagModel, ActivityActPageBinding>() {

    private val actAdapter by lazy {
        ActAdapter()
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityActPageBinding =
        ActivityActPageBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.mine_icon_activity))
        BuryReport.reportCommonData(this, "activityCenterShow", "")
        binding.rvActivity.adapter = actAdapter
        binding.rvActivity.addVerticalDecoration(
            com.evredex.lib_common.R.dimen.dp_12,
            com.evredex.lib_common.R.color.transparent
        )

        // Items that have not begun stop here, so neither a click report nor navigation happens
        // for them.
        actAdapter.setInternalItemDataClick(300) { data: ActivityData, view, _ ->
            if (data.isNotBegin()) {
                ToastUtils.showToast("活动尚未开始")
                return@setInternalItemDataClick
            }
            BuryReport.reportClickData(this, "activityClick", "activityId:${data.activityId}")
            ARouterUtil.toActivityWeb(
                data.activityName, AppUtil.getActUrl(
                    data.activityKey
                )
            )
        }
        binding.srlAct.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(true)
            }
        })

        mViewModel.actListData.observe(this) {
            if (it.isLoadMore) {
                binding.srlAct.finishLoadMore()
                // A null load-more page adds nothing.
                it.result?.let { result -> actAdapter.addData(result) }
            } else {
                binding.srlAct.finishRefresh()
                actAdapter.setList(it.result)
            }

            // When no further page exists, load-more is put in its no-more-data state, after a
            // refresh as well.
            if (!it.isHaveMore) {
                binding.srlAct.finishLoadMoreWithNoMoreData()
            }
            binding.lvAct.checkEmpty(actAdapter.data, "暂无活动")
        }

        // The first load uses the default false, so it takes the refresh path.
        loadData()
    }

    private fun loadData(isLoadMore: Boolean = false) {
        mViewModel.getActList(isLoadMore)
    }
}
