/*
 * Module Application that, on module init, registers an AccountService with ServiceFactory and
 * creates WeChat and QQ share helpers from the application context. getInstance returns the app
 * stored by initSelf, or, if none was stored yet, builds a bare LoginApp under double-checked
 * locking.
 */
package com.evredex.lx_login.app

import android.app.Application
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseApp
import com.evredex.lx_login.account.AccountService
import com.evredex.lx_login.util.QQUtil
import com.evredex.lx_login.util.WxUtil

class LoginApp: BaseApp() {

    var wxShareUtil: WxUtil? = null
        private set
    @get:JvmName("getQQUtil")
    var qqUtil: QQUtil? = null
        private set

    companion object {
        @Volatile
        private var instance: LoginApp? = null
        @JvmStatic
        fun getInstance(): LoginApp {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = LoginApp()
                    }
                }
            }
            return instance!!
        }
    }

    override fun initSelf(app: BaseApp) {
       // Throws ClassCastException unless app is a LoginApp.
       instance = app as LoginApp
    }

    override fun initModuleApp(application: Application?) {
        // 初始化账户服务
        ServiceFactory.getInstance().setAccountService(AccountService())
        // With a null application, both helpers stay null.
        application?.applicationContext?.let {
            wxShareUtil = WxUtil.registerShare(it)
            qqUtil = QQUtil.registerShare(it)
        }
    }
}
