/*
 * String extensions send a message to Android's Log at a chosen level, all passing through one
 * private gate that drops every message while the shared isOpenLog flag is false. Small helpers
 * also print the current thread name and start or end timestamps to standard output.
 */
package com.evredex.lib_common.ext

import android.util.Log

const val TAG = "Live"

fun printCurThread(tag:String  = "ThreadName") {
    print("$tag::current thread name =${Thread.currentThread().name}")

}
fun printFunStart(funName: String = "funName"){
    print("$funName start::${System.currentTimeMillis()}")
}
fun printFunEnd(funName: String = "funName"){
    print("$funName end::${System.currentTimeMillis()}")
}
fun String.logv(tag: String = TAG) {
    log(LEVEL.V, tag, this)
}

fun String.logd(tag: String = TAG) {
    log(LEVEL.D, tag, this)
}

fun String.logi(tag: String = TAG) {
    log(LEVEL.I, tag, this)
}

fun String.logw(tag: String = TAG) {
    log(LEVEL.W, tag, this)
}

fun String.loge(tag: String = TAG) {
    log(LEVEL.E, tag, this)
}

/**
 * Starts false, so nothing reaches Log until a caller sets this to true.
 */
var isOpenLog: Boolean = false
private fun log(level: LEVEL, tag: String, message: String) {
    if (!isOpenLog) return
    when (level) {
        LEVEL.V -> Log.v(tag, message)
        LEVEL.D -> Log.d(tag, message)
        LEVEL.I -> Log.i(tag, message)
        LEVEL.W -> Log.w(tag, message)
        LEVEL.E -> Log.e(tag, message)
        else -> {}
    }
}
