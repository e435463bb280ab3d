/*
 * Keeps paging state and LiveData outputs for a story list and a story collection list, and makes
 * one-shot calls for story detail, unlock info, share counts, share reporting, unlocking and
 * publish status. Each paged fetch gets its page from getRequestPage using that list's own counter
 * and passes a repository call to requestPager. On success it stores the returned page, total
 * pages and result list in the matching counter and page map, then posts the response. startStory
 * edits items in the story page map, so it needs getStoryList to have filled the page in mCurPage
 * first. The other methods use request and turn success or error into one LiveData value.
 */
package com.evredex.lib_campaign.vm

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_campaign.bean.ActStatsData
import com.evredex.lib_campaign.bean.ShareLeft
import com.evredex.lib_campaign.bean.StoryCollectionData
import com.evredex.lib_campaign.bean.UnLockData
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_chat.constantes.ChatConstants
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_chat.data.StoryUnlockInfo
import com.evredex.lib_common.base.BasePageData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.ext.requestPager
import com.evredex.lib_common.util.ToastUtils
import kotlin.math.max

class CampaignViewModel : BaseViewModel() {

    val storyRepo = StoryRepo()

    private var mCurPage = 1
    private var mCollectionCurPage = 1
    /**
     * Each max-page field starts at 0 and holds totalPage from that list's last successful
     * response; getRequestPage compares against the larger of the two for both lists.
     */
    private var mStoryMaxPage = 0
    private var mCollectionMaxPage = 0
    /**
     * Maps a page number from the server to that page's items; a page that arrives again replaces
     * its entry, and only resetPage empties the map.
     */
    private var pageMap = HashMap<Int,List<StoryListResult>>()
    private var collectionPageMap = HashMap<Int, List<StoryCollectionData>>()
    /**
     * Error codes checked in unlock's error handler, where either one posts UnLockData(false,
     * true) and shows no toast.
     */
    private var INSUFFICIENT_PROPS = 95000
    private var USER_ACCOUNT_EXCEPTION = 95500
    val storyListData = MutableLiveData<BasePageData<List<StoryListResult>>>()
    val collectionData = MutableLiveData<BasePageData<List<StoryCollectionData>>>()
    val randomStoryData = MutableLiveData<StoryListResult>()
    val invalidData = MutableLiveData<Boolean>()
    val unlockInfoData = MutableLiveData<StoryUnlockInfo>()
    val shareLeftData = MutableLiveData<ShareLeft>()
    val unlockState = MutableLiveData<UnLockData>()
    val reportShareState = MutableLiveData<Boolean>()
    val unLockErrorData = MutableLiveData<Boolean>()
    val actStateData = MutableLiveData<ActStatsData>()

    /**
     * Passing isRefreshPage as true keeps each list on its stored page, so both lists reload their
     * current page without moving.
     */
    fun refreshCurPageData(pageSize: Int = 5, storyGroupId: Int? = null) {
        getStoryList(false,true, pageSize, storyGroupId)
        getCollectionStory(false,true,pageSize)
    }

    fun getStoryList(
        isLoadMore:Boolean = false,
        isRefreshPage:Boolean = false,
        pageSize: Int = 10,
        storyGroupId:Int? = null
    ) {
        val loginService = ServiceFactory.getLoginService()
        // The page is fixed before the request starts. mCurPage belongs to the story list only;
        // the collection list keeps its own counter.
        val requestPage = getRequestPage(mCurPage, isRefreshPage, isLoadMore)
        requestPager(
            {
                if (loginService.isLogin()) {
                    storyRepo.getStoryListLogin(requestPage, pageSize, storyGroupId)
                } else {
                    storyRepo.getStoryListNoLogin(requestPage, pageSize, storyGroupId)
                }
            },
            { response ->
            if (response != null) {
                // The counters are updated even when result is null, but a null result posts
                // nothing and leaves the page map as it was.
                mCurPage = response.page
                mStoryMaxPage = response.totalPage
                // Copies the caller's isLoadMore flag onto the response that is posted.
                response.loadMore = isLoadMore
                response.result?.let {
                    pageMap[response.page] = it
                    storyListData.value = response
                }
            }
        },{
            // On failure an empty page with a null result is posted, so observers still get a
            // value.
            storyListData.value = BasePageData(0, 0, 0, 0, null)
            ToastUtils.showToast(it.errorMsg)
        })
    }

    fun getCollectionStory(
        isLoadMore:Boolean = false,
        isRefreshPage:Boolean = false,
        pageSize: Int = 5
    ) {
        // Example: with mCollectionCurPage 2, max pages 3 and 1, and isLoadMore true, page 3 is
        // requested; with isLoadMore false, page 1 is requested.
        val requestPage = getRequestPage(mCollectionCurPage, isRefreshPage, isLoadMore)
        requestPager({
            storyRepo.getCollection(requestPage,pageSize)
        },{ response ->
            if (response != null) {
                mCollectionCurPage = response.page
                mCollectionMaxPage = response.totalPage
                response.loadMore = isLoadMore
                response.result?.let {
                     collectionPageMap[response.page] = it
                     collectionData.value = response
                }
            }
        },{
            // Failure posts an empty page like the story list does, but shows no toast.
            collectionData.value = BasePageData(0, 0, 0, 0, null)
        })
    }

    fun startStory(
        storyId: Int, state: Int, storyCopyId: Int? =
            null
    ) {
        // Only the page at mCurPage is searched; if it is missing or lacks the story, nothing
        // changes. The item is changed in place and no LiveData is posted.
        val pageStoryList = pageMap[mCurPage] ?: return
        val targetStory = pageStoryList.firstOrNull { it.storyId == storyId } ?: return
        targetStory.storyStatus = state
        if (storyCopyId != null) {
            targetStory.storyMemberCopyId = storyCopyId
        }
    }

    /**
     * The max-page fields are kept, and the refetch uses the default page sizes, 10 for stories
     * and 5 for collections.
     */
    fun resetPage() {
        mCurPage = 1
        mCollectionCurPage = 1
        pageMap.clear()
        collectionPageMap.clear()
        getStoryList()
        getCollectionStory()
    }

    fun getRandomStory(storyId:Int = 0) {
        request({
            storyRepo.getStoryDetail(storyId)
        },{
            randomStoryData.value = it
        },{
            ToastUtils.showToast(it.errorMsg)
            // The error message is shown as a toast for every error; invalidData is posted only
            // for STORY_INVALID.
            if (it.errorCode == ChatConstants.STORY_INVALID) {
                invalidData.value = true
            }
        },true)
    }

    fun getUnlockInfo(storyId: Int) {
        request({storyRepo.getUnlockInfo(storyId)},{
            unlockInfoData.value = it
        },{
            unLockErrorData.value = true
        })
    }

    fun getShareLeftInfo(itemId:Int) {
        request({
            storyRepo.getShareLeft(itemId)
        },{
            // Only the first entry is posted; a null or empty list posts null.
            shareLeftData.value = it?.firstOrNull()
        },{
            unLockErrorData.value = true
        })
    }

    fun shareComplete(guideType:Int,itemId:Int) {
        request({
            storyRepo.shareComplete(guideType,itemId)
        },{
            reportShareState.value = true
        },{
            ToastUtils.showToast(it.errorMsg)
            unLockErrorData.value = true
        })
    }

    fun unlock(
        storyUnlockId: Int,
        targetId: Int,
        targetType: Int,
        unlockAmount: Int,
        unlockId: Int,
        unlockType: Int
    ) {
        request({
            storyRepo.unlock(storyUnlockId,targetId,targetType,unlockAmount,unlockId,unlockType)
        },{
            unlockState.value = UnLockData(true, false)
        },{ exception ->
            if (exception.errorCode == USER_ACCOUNT_EXCEPTION || exception.errorCode == INSUFFICIENT_PROPS) {
                unlockState.value = UnLockData(false, true)
            } else{
                ToastUtils.showToast(exception.errorMsg)
                unlockState.value = UnLockData(false, false)
            }
        })
    }


    private fun getRequestPage(
        curPage: Int,
        refreshCurPage: Boolean,
        isLoadMore: Boolean
    ): Int {
        // Example: curPage 4, not a refresh, load more, max(2, 5) is 5, so page 5; from curPage 5
        // the same call returns 1.
        var realPage = curPage
        // 刷新当前页时沿用当前页，否则计算要请求的页码
        if (!refreshCurPage ) {
            // 加载更多且未到最大页时取curPage+1，否则回到第1页
            realPage = if (isLoadMore && realPage < max(mCollectionMaxPage,mStoryMaxPage)) {
                realPage + 1
            } else {
                1
            }
        }
        return realPage
    }

    /**
     * 查询活动发布状态
     */
    fun getPublishStatus(gameKey: String, externalName: String = "") {
        request({
            storyRepo.getPublishStatus(gameKey)
        },{
            // A status of 1 gives false as the first field; any other value gives true.
            actStateData.value = ActStatsData(it != 1, gameKey, externalName)
        },{
            ToastUtils.showToast(it.errorMsg)
        })
    }


}
