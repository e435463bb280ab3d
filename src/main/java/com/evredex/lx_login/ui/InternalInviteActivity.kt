/*
 * Shows the internal-invite layout through view binding only; init and initDataAndView are empty,
 * so the screen attaches no listeners, observers or data loading.
 */
package com.evredex.lx_login.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lx_login.databinding.ActivityInternalInviteBinding

class InternalInviteActivity : BaseActivity<ActivityInternalInviteBinding>() {

    override fun init() {

    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityInternalInviteBinding =
        ActivityInternalInviteBinding::inflate

    override fun initDataAndView(savedInstanceState: Bundle?) {


    }
}
