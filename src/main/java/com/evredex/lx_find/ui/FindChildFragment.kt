/*
 * Shows characters in a ViewPager2 that seems endless, reusing a fixed pool of VirtualFragment
 * pages. The pager position modulo the pool size picks the fragment, and the offset from the start
 * position modulo the data size picks the character. PreLoadManager callbacks feed the data: the
 * first load fills mCurData and the adapter, later loads append to both, and errors switch the
 * loading view. On each page selection the fragment records the current character id, may ask for
 * more data, and tells the view whether the first character is showing. initPager must run before
 * any callback, because the callbacks use findAdapter.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lx_find.bean.CharacterBean
import com.evredex.lx_find.databinding.FragmentFindChildBinding
import com.evredex.lx_find.listener.IVirtualScrollListener
import com.evredex.lx_find.recorder.PreLoadManager
import com.evredex.lx_find.viewmodel.FindViewModel
import com.evredex.lx_find.widget.VirtualPagerCallback
import kotlinx.coroutines.launch

/**
 * 自定义Fragment，实现左右虚拟滚动切图
 */
class FindChildFragment : BaseFragment<FragmentFindChildBinding>(), IVirtualScrollListener {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindChildBinding =
        FragmentFindChildBinding::inflate

    /**
     * Created only in initPager, on the first pager setup; every callback below depends on it.
     */
    private lateinit var findAdapter: FindChildAdapter

    /**
     * The fragment's own list of every loaded character, indexed by data position in onPageSelect;
     * the adapter keeps a separate copy taken from it.
     */
    private val mCurData: MutableList<CharacterBean> = mutableListOf()

    // 子Fragment的数量
    private val FRAGMENT_SIZE = 5

    // 子Fragment列表
    private val fragmentList: MutableList<VirtualFragment> = mutableListOf()

    // viewPager的有效索引
    private var mRealPagerPos = 0

    // 当前选中的角色id
    private var mCurCharacterId = -1

    // 当前角色列表的第一个角色id
    private var mFirstId = 0

    private lateinit var pageCallback: VirtualPagerCallback

    private val mFindViewModel by viewModels<FindViewModel>()

    override fun initDataAndView() {
        // 切图-inner-fragment
        initPager()
        // The retry button requests the recommend list again in the fragment's lifecycle scope.
        binding.lvFind.setOnRetryClickListener {
            lifecycleScope.launch {
                PreLoadManager.loadRecommendList(false)
            }
        }
        PreLoadManager.registerCallback(object : PreLoadManager.OnPreLoadCallback() {
            override fun onLoadingDone(characterList: List<CharacterBean>) {
                // Views are only touched on the UI thread; if the fragment has no activity, the
                // update is dropped.
                activity?.runOnUiThread {
                    binding.lvFind.showContent()
                    initData(characterList)
                }
            }

            override fun onLoadingMore(characterList: List<CharacterBean>) {
                // Both mCurData and the adapter's list grow here, so later indexes resolve to
                // the loaded characters.
                mCurData.addAll(characterList)
                findAdapter.addData(characterList)
            }

            override fun onLoadingError() {
                activity?.runOnUiThread {
                    // The error view appears only when nothing has loaded yet; otherwise the
                    // characters already loaded stay visible.
                    if (findAdapter.curDataSize() == 0)
                        binding.lvFind.showError()
                    else
                        binding.lvFind.showContent()
                }
            }

        })
    }

    private fun initPager() {
        fragmentList.clear()
        for (i in 0 until FRAGMENT_SIZE) {
            fragmentList.add(VirtualFragment.newInstance())
        }

        binding.vpFind.apply {
            // The adapter and start position are set up once for each pager view; a pager that
            // already has an adapter keeps it.
            if (adapter == null) {
                // Start in the middle of the range, rounded down to a multiple of the pool size,
                // so that slot 0 shows first and the user can swipe either way: (2147483647 / 2) =
                // 1073741823, / 5 = 214748364, * 5 = 1073741820.
                mRealPagerPos = (Int.MAX_VALUE / 2) / fragmentList.size * fragmentList.size
                findAdapter = FindChildAdapter(
                    mRealPagerPos,
                    fragmentList,
                    childFragmentManager,
                    lifecycle
                )
                adapter = findAdapter
                // Keeps one page built on each side of the current one.
                offscreenPageLimit = 1
                // Jumps straight to the start position without animating.
                binding.vpFind.setCurrentItem(mRealPagerPos, false)
            }

            // The callback is built and registered on every initPager call, even when the adapter
            // branch above was skipped.
            pageCallback = VirtualPagerCallback(this, findAdapter, mRealPagerPos).also {
                it.setChangeViewCallback(object : VirtualPagerCallback.ChangeViewCallback {
                    override fun onPageSelect(position: Int) {
                        // Skipping when there is no data avoids mod by zero, which throws.
                        if (findAdapter.curDataSize() > 0) {
                            // This is the offset from the start page, wrapped onto the data as
                            // VirtualPagerCallback does. With 3 characters, start+4 gives data
                            // index 1 and start-4 gives index 2.
                            val realPos = position - mRealPagerPos
                            val realDataPos = realPos.mod(findAdapter.curDataSize())
                            // 推荐角色，这里可以优化成load总数中间点
                            if (realDataPos == PreLoadManager.getLoadMorePos()) {
                                PreLoadManager.loadMoreRecommend(realDataPos)
                            }
                            // getOrNull turns an index outside mCurData into id -1 instead of an
                            // exception.
                            val characterId = mCurData.getOrNull(realDataPos)?.characterId
                            mCurCharacterId = characterId ?: -1
                            // True only while the page shows the first character of the initial
                            // batch.
                            binding.viv.isCurFirst(characterId == mFirstId)
                        }
                    }
                })
            }
            registerOnPageChangeCallback(pageCallback)
            // 推荐角色
            findAdapter.setDataList(mCurData)
        }
    }

    fun updateVpScroll(isCanScroll: Boolean) {
        binding.vpFind.isUserInputEnabled = isCanScroll
    }

    class FindChildAdapter(
        val initialPos: Int,
        var childList: MutableList<VirtualFragment>,
        manager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(manager, lifecycle) {

        val characterList: MutableList<CharacterBean> = mutableListOf()

        /**
         * Copies the elements, so later changes to the source list reach the adapter only through
         * addData or another setDataList.
         */
        fun setDataList(dataList: MutableList<CharacterBean>) {
            characterList.clear()
            characterList.addAll(dataList)
        }

        fun curDataSize(): Int {
            return characterList.size
        }

        fun addData(newData: List<CharacterBean>) {
            characterList.addAll(newData)
        }

        override fun getItemId(position: Int): Long {
            // Gives only as many distinct ids as there are pool slots, so positions a pool size
            // apart share an id, for example positions 3 and 8 with five fragments.
            val tmpPosition = position % childList.size
            return (childList[tmpPosition].javaClass.hashCode() + tmpPosition).toLong()
        }

        fun getRealFragmentPos(position: Int): Int {
            // Returns 0 for an empty pool, because % 0 would throw.
            return if (childList.isEmpty()) 0 else position % childList.size
        }

        override fun createFragment(position: Int): Fragment {
            val realFragmentPos = getRealFragmentPos(position)
            val fragment = childList[realFragmentPos]
            if (characterList.isNotEmpty()) {
                // Only the start page and the one after it get data here; other positions return
                // the pooled fragment unchanged. With 3 characters, initialPos maps to slot 0 and
                // index 0, and initialPos + 1 to slot 1 and index 1.
                if (position == initialPos || position == initialPos + 1) {
                    val infoPos = realFragmentPos % characterList.size
                    val info = characterList[infoPos]
                    fragment.refreshData(
                        info.characterId,
                        info.level,
                        info.characterFigureStatic,
                        info.characterFigure,
                        info.characterName,
                        true
                    )
                }
            }
            return fragment
        }

        override fun getItemCount(): Int {
            // The largest Int as the count makes the pager effectively unbounded in both
            // directions from the middle start.
            return Int.MAX_VALUE
        }
    }

    /**
     * 通知父Fragment，并同步自身的滑动状态
     */
    override fun updateParenVpScroll(isCanScroll: Boolean) {
        (parentFragment as IVirtualScrollListener?)?.updateParenVpScroll(isCanScroll)
        // A non-null parent must implement IVirtualScrollListener, otherwise the cast throws; a
        // null parent is skipped.
        updateVpScroll(isCanScroll)
    }

    /**
     * 附带数据刷新数据
     */
    private fun initData(characterList: List<CharacterBean>) {
        // Appends rather than replaces, so the list keeps anything already loaded.
        mCurData.addAll(characterList)
        //判断是否为空，防止初始化是,数据为空的情况
        mCurCharacterId = characterList.firstOrNull()?.characterId ?: -1
        // Records the id that isCurFirst is compared against on later selections.
        mFirstId = mCurCharacterId
        findAdapter.setDataList(mCurData)
        // Rebuilds the pages so the start page and the one after it pick up the new data in
        // createFragment.
        findAdapter.notifyDataSetChanged()
    }
}
