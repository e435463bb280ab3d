/*
 * Sets up a sliders-only screen bound through BaseFragment's inflater hook; when initDataAndView
 * runs, it gives the speed and intonation sliders the same custom thumb drawable.
 */
package com.evredex.lx_create.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lx_create.R
import com.evredex.lx_create.databinding.FragmentSelectLookSoundBinding

class SelectLookSoundFragment : BaseFragment<FragmentSelectLookSoundBinding>() {

    companion object {
        const val TAG = "SelectLookSoundFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectLookSoundBinding =
        FragmentSelectLookSoundBinding::inflate


    override fun initDataAndView() {
        // Both sliders share one drag icon, so changing the thumb look means changing both calls.
        binding.sliderSpeed.setThumbCustomDrawable(R.drawable.icon_drag)
        binding.sliderIntonation.setThumbCustomDrawable(R.drawable.icon_drag)
    }

}
