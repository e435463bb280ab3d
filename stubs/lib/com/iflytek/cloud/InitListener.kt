// Stand-in for iFlytek's InitListener (not served by any registry): reports a synthesizer's initialisation code.
package com.iflytek.cloud

fun interface InitListener {
    /** code 0 means success. */
    fun onInit(code: Int)
}
