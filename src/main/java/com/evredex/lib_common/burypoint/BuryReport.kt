/*
 * Entry points for tracking events. Each one starts a coroutine through the Context launch
 * extension that calls BuryingRepo. A null context drops the event.
 */
package com.evredex.lib_common.burypoint

import android.content.Context
import com.evredex.lib_common.ext.launch

object BuryReport {

    private val buryingRepo = BuryingRepo()

    fun reportCommonData(context: Context?, element: String, optInfo: String) {
        context?.launch {
            buryingRepo.reportShowData(element, optInfo)
        }
    }

    fun reportClickData(context: Context?, element: String, optInfo: String) {
        context?.launch {
            buryingRepo.reportClickData(element, optInfo)
        }
    }

    fun reportStayData(context: Context?, element: String, optInfo: String) {
        context?.launch {
            buryingRepo.reportStayTime(element, optInfo)
        }
    }


    /**
     * Builds the optInfo text. For example, id 7 gives "collectionId:7" when isCollection is true,
     * otherwise "storyId:7".
     */
    fun getReportShow(id: Int, isCollection: Boolean): String {
        return if (isCollection) {
            "collectionId:${id}"
        } else {
            "storyId:${id}"
        }
    }

}
