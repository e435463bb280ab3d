package com.evredex.lib_common.util

import android.app.Activity
import java.util.Stack
import kotlin.system.exitProcess

/**
 * Stack of the open activities: BaseActivity adds itself on create and removes itself on destroy.
 */
class AppManager private constructor() {

    companion object {
        private val appManager by lazy { AppManager() }

        fun getInstance(): AppManager = appManager
    }

    private val activityStack = Stack<Activity>()

    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * The activity on top of the stack, or null when none is open.
     */
    fun currentActivity(): Activity? = if (activityStack.isEmpty()) null else activityStack.lastElement()

    fun finishAllActivity() {
        // Copied first, because finishing lets destroyed activities remove themselves.
        activityStack.toList().forEach {
            if (!it.isFinishing) it.finish()
        }
        activityStack.clear()
    }

    /**
     * Closes every activity and ends the process.
     */
    fun AppExit() {
        finishAllActivity()
        exitProcess(0)
    }
}
