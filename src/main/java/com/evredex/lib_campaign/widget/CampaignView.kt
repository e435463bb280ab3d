/*
 * Places story markers on a 10-column by 8-row grid drawn over flStory. Init creates a fixed pool
 * of ten story markers and five collection markers, all invisible inside flStory, then posts a
 * task that reads flStory's laid-out size to get the cell size and marker scale. setCampaignData
 * and setCollectionStory reset their pool, then fill markers in list order, scale them and move
 * them to their grid cell. Those setters use the values from the posted task, so they must be
 * called after it has run.
 */
package com.evredex.lib_campaign.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.evredex.lib_campaign.bean.StoryCollectionData
import com.evredex.lib_chat.data.ICampaignData
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lx_campaign.databinding.ViewCampaignBackBinding
import kotlin.math.abs

class CampaignView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * XMAX sets both the column count and the size of the story marker pool; YMAX is the row
     * count.
     */
    private val XMAX = 10
    private val YMAX = 8

    /**
     * Pixel size of one grid cell. It stays 0 until the posted measurement runs, so a marker
     * placed earlier gets a left margin of minus half its width.
     */
    private var mPerX: Float = 0f
    private var mPerY: Float = 0f

    private val pointList = arrayListOf<SquarePointView>()
    private val collectionPointList = arrayListOf<SquarePointView>()

    private var mTotalHeight: Int = 0
    private var mTotalWidth: Int = 0

    /**
     * Marker scale is flStory width / 3000, so a 1080 px width gives 0.36. It stays 1.0 until
     * measured.
     */
    private var mScaleRatio = 1.0f

    private val campaignBinding: ViewCampaignBackBinding = ViewCampaignBackBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {

        for (i: Int in 0 until XMAX) {
            pointList.add(getPointView())
        }

        for (i: Int in 0 until 5) {
            collectionPointList.add(getPointView())
        }

        // Posting waits until after layout, so flStory has a real size. For example, 1000×800
        // gives cells of 100×100 and a scale of about 0.333.
        campaignBinding.root.post {
            mTotalHeight = campaignBinding.flStory.height
            mTotalWidth = campaignBinding.flStory.width

            mPerX = 1.0f * mTotalWidth / XMAX
            mPerY = 1.0f * mTotalHeight / YMAX
            mScaleRatio = mTotalWidth / 3000f
        }
    }

    fun updateStoryLock(storyId: Int, storyListResult: StoryListResult) {
        // The id and lock flag go to every story marker rather than to one looked-up marker.
        pointList.forEach { it.updateLock(storyId, storyListResult.isLock()) }
    }

    fun updateStory(storyId: Int, state: Int, storyCopyId: Int? = null) {
        pointList.forEach { it.updateStory(storyId, state, storyCopyId) }
    }

    fun setCollectionStory(collectionList: List<StoryCollectionData>?) {
        // A null list leaves every marker reset, and entries past the fifth are ignored. An item
        // with no position gets its info and scale but is not made visible.
        collectionPointList.forEach { it.gone() }
        collectionList?.onEachIndexed { index, item ->
            if (index < collectionPointList.size) {
                val storyPos = item.getStoryPos()
                val pointView = collectionPointList[index]
                pointView.setStoryInfo(item)
                pointView.scaleY = mScaleRatio
                pointView.scaleX = mScaleRatio
                storyPos?.let {
                    dealPointViewPos(it.x, it.y, pointView)
                    pointView.visible()
                }
            }
        }
    }

    fun setCampaignData(storyListData: List<StoryListResult>?) {
        // Same flow as setCollectionStory, with up to ten story markers.
        pointList.forEach { it.gone() }
        storyListData?.onEachIndexed { index, item ->
            if (index < pointList.size) {
                val storyPos = item.getStoryPos()
                val pointView = pointList[index]
                pointView.setStoryInfo(item)
                pointView.scaleY = mScaleRatio
                pointView.scaleX = mScaleRatio
                storyPos?.let {
                    dealPointViewPos(it.x, it.y, pointView)
                    pointView.visible()
                }
            }
        }
    }

    private fun dealPointViewPos(xPos: Int, yPos: Int, pointView: SquarePointView) {
        // Centres the marker on the grid point. With 100×100 cells, x=3, y=2 and a 40×40 marker,
        // this gives left 280 and top 580.
        val mLeft = mPerX * xPos - pointView.width / 2f
        // For y from 0 to 8, abs(YMAX - y) equals 8 - y, so y=0 is the bottom row and y=8 is the
        // top edge.
        val mTop = mPerY * abs(YMAX - yPos) - pointView.height / 2f
        val lp = pointView.layoutParams
        // Margins are applied only when the params are margin params; otherwise the marker keeps
        // its position.
        if (lp is MarginLayoutParams) {
            lp.setMargins(mLeft.toInt(), mTop.toInt(), 0, 0)
        }
    }

    private fun getPointView(): SquarePointView {
        val pointView = SquarePointView(context)
        pointView.visibility = View.INVISIBLE
        campaignBinding.flStory.addView(pointView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT))
        return pointView
    }
}
