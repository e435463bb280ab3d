/*
 * Hosts a chat screen for one virtual character. It reads a character id from a deep-link URI or
 * an intent extra, embeds VirtualFragment, and passes figure results into it. Event-bus messages
 * and VirtualChatModel LiveData drive the flow: creation status updates the tvTips banner,
 * left-count data opens either a two-figure picker or a count-tips dialog, and a chosen figure
 * reaches the fragment through refreshData. init parses the id and calls refreshData on the
 * fragment before commitNow attaches it. Messages sent from the chat are rebroadcast on the bus.
 */
package com.evredex.lx_find.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visibility
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.ISendMsg
import com.evredex.lx_find.bean.LeftTimesInfo
import com.evredex.lx_find.bean.ModifyFriendData
import com.evredex.lx_find.databinding.ActivitySingleVirtualBinding
import com.evredex.lx_find.dialog.CreateCountTipsDialog
import com.evredex.lx_find.dialog.SelectMoreFigureDialog
import com.evredex.lx_find.provider.ShareDataUtil
import com.evredex.lx_find.viewmodel.VirtualChatModel

class SingleVirtualActivity : BaseVMActivity<VirtualChatModel, ActivitySingleVirtualBinding>(),
    ISendMsg {

    override fun getBindingInflater(): (LayoutInflater) -> ActivitySingleVirtualBinding {
        return ActivitySingleVirtualBinding::inflate
    }

    /**
     * Zero means no usable id was found; initDefault sets it, and every later call to the view
     * model, the fragment and ShareDataUtil uses it.
     */
    private var mCharacterId = 0
    /**
     * Set to 1 when the intent flags a newly created character, otherwise 2.
     */
    private var mMode = 2
    /**
     * Created together with the activity, so methods can call it before initFragment attaches it.
     */
    private val mVirtualFragment = VirtualFragment.newInstance()

    override fun init() {
        onSetTitle("")
        initDefault()
        initFragment()
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mVirtualFragment.isSingleChat = true
        LiveEventBusUtil.getInstance().observerMsg(
            EventCode.RECOVER_SELECT_VIRTUAL_SKIN,
            this
        ) { bean: LeftTimesInfo ->
            mVirtualFragment.dismissInfoDialog()
            // The bus payload goes straight to the picker, which reads the first two createInfo
            // entries.
            showSelectMoreSkin(bean)
        }
        LiveEventBusUtil.getInstance().observerMsg(
            EventCode.MODIFY_CHARACTER_LOOK,
            this
        ) { _: Boolean ->
            createFigure()
        }
        // A friend-status change whose isFriend is false closes this screen with its exit
        // animation.
        LiveEventBusUtil.getInstance().observerMsg(EventCode.MODIFY_FRIEND_STATUS, this) { it: ModifyFriendData ->
            if (!it.isFriend) {
                finishWithAnim()
            }
        }

        binding.tvTips.setOnClickListener {
            // Tapping the banner opens the look editor only when the view model reports that the
            // figure needs recreating.
            if (mViewModel.checkNeedRecreate()) {
                ShareDataUtil.modifyCharacterLook(this, mCharacterId)
            }
        }
        mViewModel.selectFigureResult.observe(this) {
            // Only the static figure changes; -1 and the empty strings are passed as the other
            // refreshData arguments.
            mVirtualFragment.refreshData(mCharacterId, -1, it.figureStatic, "", "")
        }
        mViewModel.leftCountData.observe(this) {
            if (!it.createInfo.isNullOrEmpty()) {
                // Two or more generated figures open the picker. Exactly one is applied at once,
                // and the count dialog then offers either to change the look or to reload the
                // character info.
                if (it.createInfo.size > 1) {
                    showSelectMoreSkin(it)
                } else {
                    mVirtualFragment.modifyBack(mCharacterId, it.createInfo.first().figurePhone)
                    CreateCountTipsDialog(this,
                        it.leftTimes,
                        {
                            ShareDataUtil.modifyCharacterLook(this, mCharacterId)
                        }, { mVirtualFragment.reLoadVirtualInfo() }).show()
                }
            }
        }
        mViewModel.createResult.observe(this) {
            // Status codes 1 to 7 each set the banner text and one of two colors; any other code
            // leaves the banner unchanged. Code 1 also hides the banner after 1000 ms.
            when (it.createStatus) {
                1 -> {
                    binding.tvTips.postDelayed({
                        binding.tvTips.gone()
                    }, 1000)
                    updateTips("生成成功", color(com.evredex.lib_common.R.color.color_9560FE))
                }

                2 -> {
                    updateTips("形象生成失败>", color(com.evredex.lib_common.R.color.color_FF7E7F))
                }

                3 -> {
                    updateTips("形象生成违规>", color(com.evredex.lib_common.R.color.color_FF7E7F))
                }

                4 -> {
                    updateTips("形象生成中...", color(com.evredex.lib_common.R.color.color_9560FE))
                }

                5 -> {
                    updateTips("动态形象生成中...", color(com.evredex.lib_common.R.color.color_9560FE))
                }

                6 -> {
                    updateTips("动态形象生成成功", color(com.evredex.lib_common.R.color.color_9560FE))
                }

                7 -> {
                    updateTips("动态形象生成失败", color(com.evredex.lib_common.R.color.color_FF7E7F))
                }
            }
        }
    }

    /**
     * Builds a two-choice picker from createInfo[0] and [1]. Both selection callbacks forward the
     * chosen figure and selection type to switchFigure with the current character id, and the
     * remaining callback opens the look editor. Nothing is shown when createInfo is null.
     */
    private fun showSelectMoreSkin(leftTimesInfo: LeftTimesInfo) {
        if (leftTimesInfo.createInfo != null) {
            SelectMoreFigureDialog(this, leftTimesInfo.createInfo!![0],
                leftTimesInfo.createInfo!![1], leftTimesInfo.leftTimes, {
                    ShareDataUtil.modifyCharacterLook(this, mCharacterId)
                }, { figureStatic, selectType ->
                    mViewModel.switchFigure(figureStatic, selectType, mCharacterId)
                }) { figureStatic, selectType ->
                mViewModel.switchFigure(figureStatic, selectType, mCharacterId)
            }.show()
        }
    }

    /**
     * visible defaults to true, so every caller in this class shows the banner.
     */
    private fun updateTips(tipStr: String, @ColorInt color: Int, visible: Boolean = true) {
        binding.tvTips.text = tipStr
        binding.tvTips.setTextColor(color)
        binding.tvTips.visibility(visible)
    }

    @Suppress("DEPRECATION")
    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    private fun initFragment() {
        // commitNow attaches the fragment synchronously, so it is in place when init returns.
        supportFragmentManager.beginTransaction()
            .add(R.id.flVirtualFragment, mVirtualFragment)
            .commitNow()
    }

    private fun initDefault() {
        intent.let {
            mCharacterId = if (it.data != null) {
                val splitStr = it.data?.toString() ?: ""
                // Takes the text after the first '?', or the whole string when there is none,
                // because indexOf returns -1. Example: '...?characterId=42' gives
                // 'characterId=42', which splits into key and value and yields 42.
                val lastStr = splitStr.substring(splitStr.indexOf("?") + 1)
                // A query with several parameters is not parsed and gives id 0. A key other than
                // characterId or a non-numeric value also gives 0.
                if (lastStr.contains("&")) {
                    0
                } else {
                    val lastSplitList = lastStr.split("=")
                    if (lastSplitList.isNotEmpty() && lastSplitList.size > 1) {
                        if (TextUtils.equals(lastSplitList[0], "characterId")) {
                            lastSplitList[1].toIntOrNull() ?: 0
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                }
            } else {
                // Without a URI, the id comes from the character_id extra and defaults to 0.
                it.getIntExtra("character_id", 0)
            }
            if (it.getBooleanExtra("is_create_character", false)) {
                if (it.getBooleanExtra("is_need_create_figure", false)) {
                    createFigure()
                }
                mMode = 1
            } else {
                mMode = 2
            }
        }
        // This first load is the only refreshData call in this class that passes the trailing
        // true.
        mVirtualFragment.refreshData(mCharacterId, -1, "", "", "", true)
    }

    private fun createFigure() {
        mViewModel.createVirtual(mCharacterId)
    }

    /**
     * Rebroadcasts each successfully sent message on the bus under SINGLE_VIRTUAL_CHAT_INFO for
     * any observer of that code.
     */
    override fun sendMessageSuccess(chatData: ChatData) {
        LiveEventBusUtil.getInstance()
            .postValue(EventCode.SINGLE_VIRTUAL_CHAT_INFO, chatData)
    }
}
