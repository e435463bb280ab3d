package com.evredex.lx_find.provider

import android.content.Context
import com.evredex.lib_auth.service.IFindProvider
import com.evredex.lx_find.bean.Constellation

class FindProvider : IFindProvider {

    /**
     * Nothing needs setting up here; the provider holds no state.
     */
    override fun init(context: Context) {

    }

    override fun getStarSignRes(text:String) = Constellation.getStarDrawable(text)
}
