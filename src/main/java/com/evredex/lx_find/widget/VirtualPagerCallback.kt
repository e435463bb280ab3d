/*
 * Keeps a fixed set of page fragments in step with a longer character list while a ViewPager2 is
 * swiped. The pager reports drag state and offsets to onPageScrollStateChanged and onPageScrolled,
 * and each selection to onPageSelected. onPageSelected maps the pager position to a fragment slot
 * through the adapter's getRealFragmentPos, and to a character index by subtracting realPosition
 * modulo curDataSize. On each selection the neighbour being left is told to saveData and the
 * neighbour ahead is refilled with its character, so the same fragments are reused. lastPosition
 * and mCurPos carry state between calls, and getRealDataPos reads mCurPos afterwards.
 */
package com.evredex.lx_find.widget

import androidx.viewpager2.widget.ViewPager2
import com.evredex.lx_find.ui.FindChildFragment
import com.evredex.lx_find.ui.VirtualFragment

class VirtualPagerCallback(pager: ViewPager2, pagerAdapter: FindChildFragment.FindChildAdapter, realPos: Int) :
    ViewPager2.OnPageChangeCallback() {

    private val TAG = "VirtualPagerCallback";
    private var pager: ViewPager2
    private var mPagerAdapter: FindChildFragment.FindChildAdapter

    /**
     * True only while the user is dragging, so settling and idle phases do not change the
     * direction flag.
     */
    private var isScrolling: Boolean = false
    private var isTurnLeft: Boolean = false
    /**
     * Pixel offset from the previous onPageScrolled call. It starts at -1, so the first drag
     * callback with an offset of 0 or more sets isTurnLeft to true.
     */
    private var lastValue: Int = -1

    /**
     * 上一次选中的位置
     */
    private var lastPosition: Int = -1

    /**
     * 当前选择的位置
     */
    private var mCurPos: Int = 0

    /**
     * 选择监听
     */
    private var changeViewCallback: ChangeViewCallback? = null
    /**
     * Pager position that is shown against character index 0; it is subtracted in every
     * position-to-index conversion.
     */
    private var realPosition: Int = 1


    /**
     * 当前Fragment数量
     */
    private var fragmentSize: Int = 0

    /**
     * 滚动状态
     */
    private var mState: Int = 0

    /**
     * 当前展示的fragment
     */
    private var mCurFragment: VirtualFragment? = null
    fun getMCurFragment(): VirtualFragment? {
        return mCurFragment
    }

    init {
        this.pager = pager
        mPagerAdapter = pagerAdapter
        realPosition = realPos

    }

    override fun onPageScrollStateChanged(state: Int) {
        isScrolling = state == ViewPager2.SCROLL_STATE_DRAGGING
        mState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        if (isScrolling) {
            // A shrinking offset counts as a right turn and a growing one as a left turn; an equal
            // offset keeps the previous value.
            if (lastValue > positionOffsetPixels) {
                isTurnLeft = false
            } else if (lastValue < positionOffsetPixels) {
                isTurnLeft = true
            }
        }
        lastValue = positionOffsetPixels
    }

    /**
     * 角色切换监听
     */
    interface ChangeViewCallback {
        fun onPageSelect(position: Int)
    }


    override fun onPageSelected(position: Int) {
        mCurPos = position
        changeViewCallback?.onPageSelect(position)
        // With no characters the listener is still told and mCurPos still moves, but no fragment
        // is touched, and the modulo by zero below is never reached.
        if (mPagerAdapter.curDataSize() == 0) {
            return
        }
        val currentItems = mPagerAdapter.childList
        val items = mPagerAdapter.characterList
        mCurFragment = currentItems[mPagerAdapter.getRealFragmentPos(position)]
        val prePos = mPagerAdapter.getRealFragmentPos(position - 1)
        val nextPos = mPagerAdapter.getRealFragmentPos(position + 1)

        // Kotlin mod keeps the result non-negative, so indices wrap at both ends. With
        // realPosition 1 and 3 characters, position 5 gives current 1, previous 0 and next 2, and
        // position 0 gives current 2.
        val curItemPos = (position - realPosition).mod(mPagerAdapter.curDataSize())
        val preItemPos = (position - realPosition - 1).mod(mPagerAdapter.curDataSize())
        val nextItemPos = (position - realPosition + 1).mod(mPagerAdapter.curDataSize())
        // Direction comes from comparing with lastPosition, not from isTurnLeft. Because
        // lastPosition starts at -1, the first selection always takes the forward branch.
        if (position > lastPosition) {
            // 向右滑动：保存前一页，刷新后一页
            currentItems[prePos].saveData()
            val nextItem = items[nextItemPos]
            currentItems[nextPos].refreshData(
                nextItem.characterId,
                nextItem.level,
                nextItem.characterFigureStatic,
                nextItem.characterFigure,
                nextItem.characterName
            )

        } else {
            // 向左滑动：保存后一页，刷新前一页
            currentItems[nextPos].saveData()
            val preItem = items[preItemPos]
            currentItems[prePos].refreshData(
                preItem.characterId,
                preItem.level,
                preItem.characterFigureStatic,
                preItem.characterFigure,
                preItem.characterName
            )
        }
        // Remembered so the next selection can tell a forward move from a backward one.
        lastPosition = position

    }

    /**
     * 初始化信息
     */
    fun loadStartInfo(curPos: Int) {
        val currentItems = mPagerAdapter.childList
        // Only the current fragment is set here; no neighbour is saved or refreshed.
        mCurFragment = currentItems[mPagerAdapter.getRealFragmentPos(curPos)]
        val nextPos = mPagerAdapter.getRealFragmentPos(curPos + 1)
    }


    fun setChangeViewCallback(changeViewCallback: ChangeViewCallback) {
        this.changeViewCallback = changeViewCallback

    }

    /**
     * 实际的真实位置
     */
    fun getRealDataPos(): Int {
        // Uses the same offset and wrap as onPageSelected. It requires curDataSize above 0, since
        // mod by 0 throws ArithmeticException.
        return (mCurPos - realPosition).mod(mPagerAdapter.curDataSize())
    }

}
