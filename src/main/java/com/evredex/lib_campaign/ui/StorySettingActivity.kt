/*
 * Shows three story toggles (plot guide, background music, sound effects), each starting from a
 * stored key-value flag that defaults to true and written back on every tap. The music toggle also
 * pauses or resumes playback at once. Whenever the screen pauses, the current guide state is
 * posted on the event bus, so listeners always get the latest value, whether or not it changed.
 */
package com.evredex.lib_campaign.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_campaign.databinding.ActivityStorySettingBinding

class StorySettingActivity : BaseActivity<ActivityStorySettingBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivityStorySettingBinding
        = ActivityStorySettingBinding::inflate

    override fun init() {
        onSetTitle("剧情设置")
        // The true defaults mean that on first launch, before any value is stored, all three
        // toggles appear selected.
        binding.ivSelect.isSelected = KVUtil.getBoolean(CampaignConstant.STORY_GUIDE, true)
        binding.ivBgmSelect.isSelected = KVUtil.getBoolean(CampaignConstant.STORY_BGM, true)
        binding.ivSoundSelect.isSelected = KVUtil.getBoolean(CampaignConstant.STORY_EFFECT, true)
        binding.ivBgmSelect.setOnClickListener {
            // The new state is computed once, so the stored flag and the resume-or-pause choice
            // always agree; after the assignment, reading the view's isSelected gives the same
            // value.
            val selected = !it.isSelected
            it.isSelected = selected
            KVUtil.put(CampaignConstant.STORY_BGM, binding.ivBgmSelect.isSelected)
            if (selected) {
                StorySoundManager.getInstance().resumeBgm(true)
            } else {
                StorySoundManager.getInstance().pauseBgm()
            }
        }
        binding.ivSoundSelect.setOnClickListener {
            // This toggle only persists its flag; it makes no playback call here.
            it.isSelected = !it.isSelected
            KVUtil.put(CampaignConstant.STORY_EFFECT, binding.ivSoundSelect.isSelected)
        }
        binding.ivSelect.setOnClickListener {
            val selected = !binding.ivSelect.isSelected
            binding.ivSelect.isSelected = selected
            // The openGuide parameter sends 1 when the guide was just switched on and 2 when it
            // was switched off.
            MobClickManager.clickEvent(this, "script_chatShow_PlotguideClick"
                , hashMapOf("openGuide" to if (selected) 1 else 2))
            KVUtil.put(CampaignConstant.STORY_GUIDE, selected)
        }
    }

    override fun onPause() {
        super.onPause()
        LiveEventBusUtil.getInstance().postValue(
            "10034",
            binding.ivSelect.isSelected
        )
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }
}
