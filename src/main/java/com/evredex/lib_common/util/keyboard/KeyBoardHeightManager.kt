package com.evredex.lib_common.util.keyboard

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Forwards keyboard height changes to the optional callback for the owner's lifecycle. The
 * observer is attached on start and resume and detached on pause, and the provider is started on resume and
 * closed on destroy.
 */
class KeyBoardHeightManager(
    private val activity: Activity,
    private val keyBoardHeight: ((height: Int, orientation: Int) -> Unit)? = null
) :
    LifecycleEventObserver, KeyboardHeightObserver {
    private val keyboardHeightProvider = KeyboardHeightProvider(activity)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> keyboardHeightProvider.setKeyboardHeightObserver(this)
            Lifecycle.Event.ON_RESUME -> {
                keyboardHeightProvider.setKeyboardHeightObserver(this)
                keyboardHeightProvider.start()
            }
            Lifecycle.Event.ON_PAUSE -> keyboardHeightProvider.setKeyboardHeightObserver(null)
            Lifecycle.Event.ON_DESTROY -> keyboardHeightProvider.close()
            else -> Unit
        }
    }

    /**
     * With no callback set, changes are dropped and Unit is returned.
     */
    override fun onKeyboardHeightChanged(height: Int, orientation: Int) =
        keyBoardHeight?.invoke(height, orientation) ?: Unit
}
