/*
 * Module application class that keeps the Application and starts the iFlytek speech SDK during
 * module initialisation.
 */
package com.evredex.lx_find.app

import android.app.Application
import com.iflytek.cloud.SpeechUtility
import com.evredex.lib_common.base.BaseApp

class FindApp : BaseApp() {
    companion object {

        /**
         * Stays null until initModuleApp runs, so getInstance returns null before then.
         */
        private var instance: Application? = null
        @JvmStatic
        fun getInstance(): Application? {
            return instance
        }
    }


    override fun initSelf(app: BaseApp) {

    }


    override fun initModuleApp(application: Application) {
        instance = application
        SpeechUtility.createUtility(application, "appid=YOUR_IFLYTEK_APPID");
    }
}
