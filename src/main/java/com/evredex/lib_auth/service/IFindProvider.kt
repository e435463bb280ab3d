package com.evredex.lib_auth.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * As an ARouter IProvider, an implementation also receives init(Context) when it is first created.
 */
interface IFindProvider : IProvider {
 fun getStarSignRes(text: String): Int
}
