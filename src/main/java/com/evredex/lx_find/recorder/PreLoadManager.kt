/*
 * Keeps a process-wide cache of paged character recommendations and of per-character chat state.
 * loadRecommendList fetches one page through FindRepo, appends it to the shared list, notifies the
 * single registered callback and starts image preloads. loadMoreRecommend wraps it so that each
 * list position starts at most one next-page load unless that load fails. registerCallback replays
 * the last success or error to a listener that arrives late. Chat snapshots, skin flags and friend
 * status are kept in maps keyed by character id for the life of the process.
 */
package com.evredex.lx_find.recorder

import android.graphics.Bitmap
import androidx.collection.LruCache
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.api.FindApi
import com.evredex.lx_find.app.FindApp
import com.evredex.lx_find.bean.CharacterBean
import com.evredex.lx_find.bean.CharacterSegment
import com.evredex.lx_find.bean.IChatData
import com.evredex.lx_find.bean.VirtualCacheData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.repo.FindRepo
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object PreLoadManager {

    private val TAG = "PreLoadManager"
    private val findRepo = FindRepo(RetrofitManager.getService(FindApi::class.java))

    /**
     * Only one listener is held, so registering another replaces the previous one.
     */
    private var onPreLoadCallback: OnPreLoadCallback? = null
    /**
     * The segment returned with the previous page is sent back with the next request. It is null
     * before the first load.
     */
    private var mSegment :CharacterSegment? = null
    private val getSkinStatusMap = mutableMapOf<Int,Boolean>()
    private val virtualMap = mutableMapOf<Int,VirtualInfo>()
    //防止重复发送请求
    private val mLoadScheduleMap = mutableMapOf<Int, Boolean>()
    private var mLoadStatus = LoadStatus.DEFAULT
    private var mCurDataList :MutableList<CharacterBean> = mutableListOf()
    /**
     * This page number starts at 1. It is incremented before a load-more request and decremented
     * again if that request fails.
     */
    private var mCurPage = 1
    private val mVirtualCacheData:HashMap<Int,VirtualCacheData> = hashMapOf()
    private val dynamicBmp :LruCache<Int, Bitmap> = LruCache(10)

    //默认每页10条数据
    private val curCacheCount = 10

    //状态
    enum class LoadStatus {
        DEFAULT,LOADING,SUCCESS,ERROR
    }


    open class OnPreLoadCallback{
        open fun onLoadingDone(characterList: List<CharacterBean>){
        }
        open fun onLoadingMore(characterList: List<CharacterBean>){
        }
        open fun onLoadingError(){
        }
    }

    //加载角色数据
    suspend fun loadRecommendList(isLoadMore:Boolean = false):Boolean = suspendCancellableCoroutine { continuation->
        mLoadStatus = LoadStatus.LOADING
        if(isLoadMore) mCurPage++
        CoroutineScope(Dispatchers.IO).launch {
            findRepo.getHotRecommend(page = mCurPage, size = curCacheCount, segment = mSegment, onSuccess = {
                mLoadStatus = LoadStatus.SUCCESS
                mSegment = it?.segment
                it?.result?.let { list ->
                    val ctx = FindApp.getInstance()?.applicationContext
                    // The accumulated list keeps every page so registerCallback can replay all of
                    // them, while the callbacks below receive only the new page.
                    mCurDataList.addAll(list)
                    if(isLoadMore){
                        onPreLoadCallback?.onLoadingMore(list)
                    }else{
                        onPreLoadCallback?.onLoadingDone(list)
                    }
                    // No image is preloaded when the app instance or its context is null, but the
                    // list and callbacks are still updated.
                    list.forEach { itemBean ->
                        ctx?.let { ctx ->
                            val url = itemBean.characterFigureStatic ?: ""
                            ImageUtils.preLoadImage(ctx,url,DiskCacheStrategy.DATA,true)
                        }

                    }
                }

                continuation.resume(true)
            }, onError = {
                    _: Int, _: String? ->
                if(isLoadMore) mCurPage--
                continuation.resume(false)
                mLoadStatus = LoadStatus.ERROR
                onPreLoadCallback?.onLoadingError()
            })
        }
    }

    fun loadMoreRecommend(pos : Int){
        val curLoadingStatus = mLoadScheduleMap[pos]
        // Each position starts at most one load-more at a time; a failed load clears its entry so
        // the position can trigger again.
        if(curLoadingStatus == null || curLoadingStatus == false){
            mLoadScheduleMap[pos] = true
            CoroutineScope(Dispatchers.IO).launch {
                if(!loadRecommendList(true)) mLoadScheduleMap.remove(pos)
            }
        }
    }

    //触发加载下一页的位置
    fun getLoadMorePos():Int{
        // With 10 items per page, this gives 5 on page 1, 15 on page 2 and 25 on page 3, which is
        // the middle of the newest page.
        return (curCacheCount/2) + ( curCacheCount * (mCurPage-1))
    }

    fun registerCallback(onPreLoadCallback: OnPreLoadCallback?){
        this.onPreLoadCallback = onPreLoadCallback
        // A listener registered after a load finished gets the full list or the error at once.
        // While the status is DEFAULT or LOADING, it waits for the next event.
        if(mLoadStatus == LoadStatus.SUCCESS){
            onPreLoadCallback?.onLoadingDone(mCurDataList)
        }else if(mLoadStatus == LoadStatus.ERROR){
            onPreLoadCallback?.onLoadingError()
        }
    }

    fun unRegister(){
        this.onPreLoadCallback = null
    }

    fun getVirtualData(characterId:Int) : VirtualCacheData?{
        return mVirtualCacheData[characterId]
    }



    fun saveVirtualData(characterId:Int,messageList:List<IChatData>, virtualInfo: VirtualInfo?,inputContent :String?){
        // The snapshot is saved only when there is no info or the info belongs to the same
        // character; otherwise the call does nothing.
        if(virtualInfo == null || virtualInfo.characterId == characterId){
            //进行深拷贝
            val deepCloneMessageList = AppUtil.deepClone(messageList.toMutableList<IChatData?>()) as MutableList<IChatData>?
            val curData = mVirtualCacheData[characterId]
            // An existing entry is updated in place, so anyone holding the object returned by
            // getVirtualData sees the new values.
            if(curData == null){
                val data = VirtualCacheData(virtualInfo , deepCloneMessageList, inputContent)
                mVirtualCacheData[characterId] = data
            }else{
                curData.virtualInfo = virtualInfo
                curData.messageList = deepCloneMessageList
                curData.inputContent = inputContent
            }

        }
    }

    fun saveGetSkinState(characterId:Int,isCanGeSkin:Boolean){
        getSkinStatusMap[characterId] = isCanGeSkin
    }

    fun getGetSkinState(characterId:Int):Boolean{
        // Characters that were never saved default to false.
        return getSkinStatusMap[characterId] ?: false
    }

    fun updateVirtualFriend(characterId: Int,isFriend:Boolean){
        // virtualMap is checked first, then the info stored with the chat snapshot, and the found
        // object is updated in place.
        val virtualInfo = virtualMap[characterId] ?: mVirtualCacheData[characterId]?.virtualInfo
        // Characters with no stored virtual info are ignored.
        if(virtualInfo != null){
            if(isFriend){
                virtualInfo.addFriendSuccess()
            }else{
                virtualInfo.removeFriendSuccess()
            }
        }
    }


}
