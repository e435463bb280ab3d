/*
 * Registers an ARouter interceptor at priority 100 that passes every non-null postcard on to the
 * next step.
 */
package com.evredex.lib_common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor

@Interceptor(priority = 100, name = "登录拦截器")
class LoginInterceptor : IInterceptor {
    val TAG = "login_interceptor"

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // With a null postcard or a null callback, neither onContinue nor onInterrupt is called,
        // so that navigation gets no signal from here.
        if (postcard != null) {
            postcard.path
            if (callback != null) {
                callback.onContinue(postcard)
            }
        }
    }

    override fun init(context: Context?) {
    }

}
