/*
 * Resolves an IFindProvider once through ARouter's /find/service route and forwards star-sign text
 * to it, returning the Int that provider gives back.
 */
package com.evredex.lx_create.provider

import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.IFindProvider

object CreateShareUtils {
    private val findProvider =
        ARouter.getInstance().build("/find/service").navigation() as IFindProvider

    fun getStarSign(starText: String): Int {
        return findProvider.getStarSignRes(starText)
    }
}
