/*
 * Fragment that only hands FragmentAllMessageBinding::inflate to BaseFragment via
 * getBindingInflater, so the base class can create this screen's typed binding.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lx_find.databinding.FragmentAllMessageBinding

class AllMessageFragment : BaseFragment<FragmentAllMessageBinding>() {

    override fun initDataAndView() {
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllMessageBinding =
        FragmentAllMessageBinding::inflate

    companion object {
        /**
         * Not const, so reads go through the companion object's property getter.
         */
        val TAG: String = "AllMessageFragment"
    }
}
