/*
 * Holds the paging state for the bag and activity lists and posts each fetched page to LiveData
 * for the screens to observe. For a load-more call, each loader advances its page counter and then
 * steps it back in its third requestPager callback.
 */
package com.evredex.lx_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_common.base.BasePageData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.requestPager
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lx_mine.api.MineApi
import com.evredex.lx_mine.data.ActivityData
import com.evredex.lx_mine.data.UserBag
import com.evredex.lx_mine.repo.MineRepo

class BagModel : BaseViewModel() {

    private val TYPE_PROP = 1
    private var mBagRepo = MineRepo(RetrofitManager.getService(MineApi::class.java))
    private var mCurPage = 1
    private var mActPage = 1

    val bagInfoData = MutableLiveData<BasePageData<List<UserBag>>>()
    val actListData = MutableLiveData<BasePageData<List<ActivityData>>>()

    fun getBagInfo(isLoadMore: Boolean = false) {
        if (isLoadMore) mCurPage += 1
        // page is fixed when the request is made
        val requestPage = mCurPage
        // The page is tagged with the load-more flag before it is posted, so the observer can tell
        // appending from replacing. For example, with mCurPage at 2, a load-more call requests
        // page 3, and the rollback returns the counter to 2.
        requestPager({ mBagRepo.getBagInfo(requestPage, TYPE_PROP) }, { bagInfoData.value = it?.also { page -> page.loadMore = isLoadMore } },
            { if (isLoadMore) mCurPage -= 1 })
    }

    fun getActList(isLoadMore: Boolean) {
        requestPager(
            {
                // Here the page changes inside the request lambda, and a call that is not
                // load-more resets it to 1.
                run {
                    if (isLoadMore) {
                        mActPage += 1
                    } else {
                        mActPage = 1
                    }
                    mBagRepo.getActList(mActPage)
                }
            }, { actListData.value = it?.also { page -> page.loadMore = isLoadMore } }, {
                if (isLoadMore) mActPage -= 1
            })
    }
}
