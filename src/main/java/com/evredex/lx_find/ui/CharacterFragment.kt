/*
 * Shows a character's basic information as a list, with data from a SettingModel shared with the
 * parent fragment. Edit buttons in the rows open per-section editing screens for the current
 * character id. Bus events sent after an edit succeeds refresh the matching row and reset the
 * model's load status. The prolog play button asks the model for audio, and the model's
 * prologVoice result then starts playback and sets the button state.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalChildClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.CharacterAdapter
import com.evredex.lx_find.databinding.FragmentCharacterBinding
import com.evredex.lx_find.provider.ShareDataUtil
import com.evredex.lx_find.recorder.AudioPlayManager
import com.evredex.lx_find.ui.character.DoWithMeActivity
import com.evredex.lx_find.ui.character.ModifyGoodAtActivity
import com.evredex.lx_find.viewmodel.SettingModel

/**
 * @desc 角色基础信息
 */
class CharacterFragment : BaseFragment<FragmentCharacterBinding>() {
    //ViewModel
    private val settingModel: SettingModel by viewModels({ requireParentFragment() })
    private val mAdapter = CharacterAdapter()
    /**
     * Starts at 0 and is set only when characterSelfInfo emits, so an edit screen opened before
     * then receives 0.
     */
    private var mCharacterId: Int = 0

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterBinding =
        FragmentCharacterBinding::inflate

    override fun initDataAndView() {
        //各项信息修改成功后刷新对应条目
        LiveEventBusUtil.getInstance().run {
            // All six observers ignore their payload and pass only the event key on, so the
            // adapter decides which row to refresh from the key alone.
            observerMsg<Any>(EventCode.MODIFY_CHARACTER_INFO, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_CHARACTER_INFO)
            }
            observerMsg<Boolean>(EventCode.MODIFY_GOOD_AT, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_GOOD_AT)
            }
            observerMsg<Any>(EventCode.MODIFY_CHARACTER_INTRO, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_CHARACTER_INTRO)
            }
            observerMsg<Any>(EventCode.MODIFY_CHARACTER_CONVERSATION, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_CHARACTER_CONVERSATION)
            }
            observerMsg<Any>(EventCode.MODIFY_CHARACTER_CLUE, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_CHARACTER_CLUE)
            }
            observerMsg<Any>(EventCode.MODIFY_CHARACTER_EXPERIENCE, this@CharacterFragment) {
                dealModifyLiveEventBus(EventCode.MODIFY_CHARACTER_EXPERIENCE)
            }
        }

        binding.run {
            rvCharacter.addVerticalDecoration(
                com.evredex.lib_common.R.dimen.dp_8,
                com.evredex.lib_common.R.color.transparent
            )
            // The adapter reports the new play state, and the row is redrawn first: 0 stops any
            // audio, while 1 or 2 only request the prolog, because playback starts later when
            // prologVoice emits.
            mAdapter.setClickPlay {
                mAdapter.refreshPlayStatus(it)
                when (it) {
                    0 -> {
                        //正常默认状态
                        AudioPlayManager.getInstance().stop()
                    }

                    1, 2 -> {
                        settingModel.requestProlog(mCharacterId)
                    }
                }
            }
            mAdapter.addChildClickViewIds(R.id.tvTextEdit, R.id.tvDoEdit)
            mAdapter.setInternalChildClick(300L) { _, view, position ->
                val mData = mAdapter.data[position]
                when (view.id) {
                    R.id.tvTextEdit -> {
                        // Each item type has its own editor: 4 experience, 1 and 2
                        // characterization, 3 mind, 9 good-at, 8 clue; any other type makes the
                        // text edit button do nothing.
                        when (mData.itemType) {
                            4 -> {
                                // If the fragment has no context, no screen is opened; the 9 and 8
                                // branches use the clicked view's context instead.
                                context?.let {
                                    ARouterUtil.goActivityParams(it,
                                        ExperienceSettingActivity::class.java,
                                        HashMap<String, Any>().apply {
                                            set("character_id", mCharacterId)
                                        })
                                }
                            }

                            1,
                            2, -> {
                                context?.let {
                                    ShareDataUtil.modifyCharacterization(it, mCharacterId)
                                }
                            }

                            3 -> {
                                context?.let {
                                    ShareDataUtil.modifyCharacterMind(it, mCharacterId)
                                }
                            }

                            // A null special becomes an empty string, so the editor always gets a
                            // String for good_at_content.
                            9 -> {
                                ARouterUtil.goActivityParams(view.context,
                                    ModifyGoodAtActivity::class.java,
                                    HashMap<String, Any>().apply {
                                        set("character_id", mCharacterId)
                                        set("good_at_content", settingModel.getSpecial() ?: "")
                                    })
                            }

                            8 -> {
                                ShareDataUtil.modifyClue(view.context, mCharacterId)
                            }
                        }
                    }

                    // The do-edit button opens the same screen for every row, keyed only by the
                    // character id.
                    R.id.tvDoEdit -> {
                        ARouterUtil.goActivityParams(view.context,
                            DoWithMeActivity::class.java, HashMap<String, Any>().apply {
                                set("character_id", mCharacterId)
                            })
                    }
                }
            }
            rvCharacter.adapter = mAdapter
        }
        // Rows are first filled from the model's tab data; setVirtualData fills in character
        // details once characterSelfInfo arrives.
        mAdapter.setList(settingModel.getCharacterTabData())

        settingModel.let {
            it.characterSelfInfo.observe(this) { data ->
                this.mCharacterId = data.characterId
                mAdapter.setVirtualData(data)
            }
            // A blank sound resets the button at once; otherwise the button shows 2 while playing
            // and returns to 0 in the completion callback.
            it.prologVoice.observe(this) { sound ->
                if (sound.isNotBlank()) {
                    //播放音频
                    mAdapter.refreshPlayStatus(2)
                    AudioPlayManager.getInstance().playAudio(sound) {
                        mAdapter.refreshPlayStatus(0)
                    }
                } else {
                    mAdapter.refreshPlayStatus(0)
                }
            }
        }
    }

    private fun dealModifyLiveEventBus(msgKey: String) {
        // The row is refreshed first, then the model's load status is reset so its data can be
        // loaded again.
        mAdapter.updateModifyInfo(msgKey)
        settingModel.resetLoadStatus()
    }

    override fun onPause() {
        super.onPause()
        //页面暂停时停止播放
        mAdapter.refreshPlayStatus(0)
        AudioPlayManager.getInstance().stop()
    }
}
