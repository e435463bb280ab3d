/*
 * Sends Umeng analytics events for clicks and page views. Each method uses the element id as the
 * event id and attaches a property map. Both methods send nothing when the context is null.
 */
package com.evredex.lib_common.burypoint

import android.content.Context
import com.umeng.analytics.MobclickAgent

object MobClickManager {
    /**
     * 点击埋点
     */
    fun clickEvent(context: Context?, elementId: String, value: HashMap<String, Any>? = null) {
        if (context != null) {
            val clickValueMap = HashMap<String, Any>()
            clickValueMap["click"] = elementId
            // Caller values are merged last, so a caller key named click replaces the element id
            // stored above.
            value?.let { values ->
                clickValueMap.putAll(values)
            }

            val clickEvent = elementId
            MobclickAgent.onEventObject(context, clickEvent, clickValueMap)
        }
    }

    /**
     * 浏览埋点
     */
    fun showEvent(context: Context?, elementId: String, value: HashMap<String, Any>? = null) {
        if (context != null) {
            val showValueMap = HashMap<String, Any>()
            showValueMap["show"] = elementId
            value?.let { values ->
                showValueMap.putAll(values)
            }
            val showEvent = elementId
            MobclickAgent.onEventObject(context, showEvent, showValueMap)
        }
    }
}
