/*
 * Adapts TextWatcher to optional lambdas: each of the three callbacks forwards its arguments
 * unchanged to its lambda, or does nothing when that lambda is null.
 */
package com.evredex.lib_common.util

import android.text.Editable
import android.text.TextWatcher

/**
 * 回调均可选的文本监听器
 */
class CommonWatcher(
    private val beforeChange : ((CharSequence?,Int,Int,Int)->Unit)? =null,
    private val onTextChange : ((CharSequence?,Int,Int,Int)->Unit)? =null,
    private val onAfterChange : ((Editable?)->Unit)? =null)
    : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        beforeChange?.invoke(s, start, count, after)
    }

    /**
     * before and count keep the platform's order, which differs from beforeChange's arguments.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        onTextChange?.invoke(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable?) {
        onAfterChange?.invoke(s)
    }

}
