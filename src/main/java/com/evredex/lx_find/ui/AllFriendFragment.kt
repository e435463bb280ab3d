/*
 * Fragment whose only behavior is handing FragmentAllFriendBinding::inflate to BaseFragment
 * through getBindingInflater, giving the base class the typed binding for this screen.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lx_find.databinding.FragmentAllFriendBinding

class AllFriendFragment : BaseFragment<FragmentAllFriendBinding>() {

    companion object {
        /**
         * Being const, the tag is inlined at each use site.
         */
        const val TAG: String = "AllFriend"
    }

    override fun initDataAndView() {
    }

    /**
     * The reference fits the inflater, nullable parent, attach-flag shape that BaseFragment
     * declares.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentAllFriendBinding =
        FragmentAllFriendBinding::inflate
}
