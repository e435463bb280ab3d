/*
 * Stores the Application and this StoryApp in companion fields for static access.
 */
package com.evredex.lib_campaign.app

import android.app.Application

import com.evredex.lib_common.base.BaseApp

class StoryApp : BaseApp() {

    companion object {
        var app: Application? = null

        var instance: StoryApp? = null
    }

    override fun initModuleApp(application: Application?) {
        app = application
    }

    override fun initSelf(app: BaseApp) {
        // Throws ClassCastException if app is not a StoryApp.
        instance = app as StoryApp
    }

}
