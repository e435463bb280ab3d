package com.evredex.lib_common.util.keyboard

/**
 * Receives keyboard height updates; KeyBoardHeightManager implements it to pass them on to its
 * callback.
 */
interface KeyboardHeightObserver {

    /**
     * Called when the keyboard height has changed.
     *
     * @param height        The height of the keyboard
     * @param orientation   The current orientation
     */
    fun onKeyboardHeightChanged(height: Int, orientation: Int)
}
