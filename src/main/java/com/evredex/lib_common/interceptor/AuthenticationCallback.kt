/*
 * Sends a navigation that an ARouter interceptor stopped to the authentication screen with a slide
 * transition, and ignores found, lost and arrival events.
 */
package com.evredex.lib_common.interceptor

import android.os.Bundle
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_common.R

class AuthenticationCallback : NavigationCallback {
    override fun onFound(postcard: Postcard?) {}

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
        val bundle: Bundle? = postcard?.extras
        val post = ARouter.getInstance().build("/lx_login/ui/AuthenticationActivity")
            .withTransition(R.anim.slide_in_from_right, R.anim.slide_out_from_left)
        // Extras are attached only when the stopped postcard had any, so a null postcard still
        // opens the authentication screen, just without them.
        bundle?.let { post.with(it) }
        post.navigation()
    }

}
