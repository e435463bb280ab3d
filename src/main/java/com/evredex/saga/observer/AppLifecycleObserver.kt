/*
 * Keeps app-wide state in step with the lifecycle. On resume it reports the switch to the
 * foreground, resumes the background music and clears the background flag. On stop it pauses the
 * music and sets the flag. Other events are ignored.
 */
package com.evredex.saga.observer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_common.base.ContextHelper
import com.evredex.lib_common.burypoint.BuryingRepo
import com.evredex.lib_common.exception.CoroutineHandler
import kotlinx.coroutines.launch

class AppLifecycleObserver : LifecycleEventObserver {
    private var buryingRepo = BuryingRepo()

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The report is launched in the owner's lifecycle scope, so the lines after it run
            // without waiting for it.
            source.lifecycleScope.launch(CoroutineHandler()) {
                buryingRepo.exchangeForeground()
            }
            StorySoundManager.getInstance().resumeBgm()
            ContextHelper.setInBackground(false)
        } else if(event == Lifecycle.Event.ON_STOP) {
            StorySoundManager.getInstance().pauseBgm()
            ContextHelper.setInBackground(true)
        }
    }
}
