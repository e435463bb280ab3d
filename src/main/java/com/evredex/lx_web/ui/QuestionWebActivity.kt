/*
 * Shows a questionnaire web page and pushes the login state into it. After each page load, after a
 * re-login and when the page's bridge asks, it calls the page's getUserInfo function with JSON
 * holding member id, token and platform. The bridge's second callback opens a campaign story by
 * id.
 */
package com.evredex.lx_web.ui

import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.logd
import com.evredex.lib_common.ext.toJson
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_web.QuestionnaireInterface
import com.evredex.lx_web.provider.WebShareDataUtils

class QuestionWebActivity : WebActivity() {


    private val questionnaire = QuestionnaireInterface(this, {
        // loadUrl has to run on the UI thread, so the reload is posted there.
        runOnUiThread {
            reloadUserInfo()
        }
    }, { id ->
        launch {
            WebShareDataUtils.goToCampaignActivity(this@QuestionWebActivity, id)
        }
    })

    override fun addWebSetting() {
        getWeb().addJavascriptInterface(questionnaire, QuestionnaireInterface.QUESTION_BRIDGE_NAME)
        getWeb().settings.userAgentString = "android_laolao"
    }

    override fun reLoginSuccess() {
        reloadUserInfo()
    }

    private fun getUserInfoJson(): String {
        val map = HashMap<String, Any?>()
        val memberId = KVUtil.getInt("login_memberId")
        val token = KVUtil.getString("login_token")
        map["memberId"] = memberId
        map["token"] = token
        map["platform"] = "android"
        val params = map.toJson()
        "params:$params".logd("StoryLog")
        // Falls back to an empty JSON object when toJson returns null.
        return params ?: "{}"
    }

    override fun onPageFinish() {
        reloadUserInfo()
    }

    private fun reloadUserInfo() {
        getWeb().loadUrl("javascript:getUserInfo(${getUserInfoJson()})")
    }

    override fun onPageStart() {
        getWeb().clearCache(true)
        getWeb().clearHistory()
    }
}
