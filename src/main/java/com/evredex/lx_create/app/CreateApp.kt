/*
 * Holds a static reference to itself and an ExoPlayerManager, both set only inside the overridden
 * init hooks.
 */
package com.evredex.lx_create.app

import android.app.Application

import com.evredex.lib_common.base.BaseApp
import com.evredex.lib_common.manager.ExoPlayerManager

/**
 * app入口类
 */
class CreateApp : BaseApp() {
    /**
     * Stays null if initModuleApp receives a null application.
     */
    var exoPlayerManager: ExoPlayerManager? = null
        private set

    override fun initModuleApp(application: Application?) {
        application?.apply {
            exoPlayerManager = ExoPlayerManager.getInstance(applicationContext)
        }
    }

    override fun initSelf(app: BaseApp) {
        instance = app as CreateApp
    }

    companion object {
        var instance: CreateApp? = null
    }
}
