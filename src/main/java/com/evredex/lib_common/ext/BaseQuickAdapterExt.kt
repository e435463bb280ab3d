/*
 * Wraps BaseQuickAdapter click listeners so that clicks coming closer together than the given
 * interval in milliseconds are dropped. Item clicks share one file-level timestamp across both
 * item helpers and every adapter, while child clicks keep their own separate timestamp.
 */
package com.evredex.lib_common.ext

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evredex.lib_common.util.AppUtil

/**
 * 上次条目点击时间，用于限制点击间隔
 */
private var lastViewClickTime: Long = 0

fun BaseQuickAdapter<*, *>.setInternalItemClick(internal: Long, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    this.setOnItemClickListener { adapter, view, position ->
        if (AppUtil.checkPositionOut(position, adapter.data.size)) {
            return@setOnItemClickListener
        }
        val curClickTime = System.currentTimeMillis()
        // A zero timestamp means no click has passed yet, so the first click always runs. With
        // internal 500, clicks at 1000, 1300 and 1500 ms run, skip, then run, because a skipped
        // click leaves the timestamp unchanged.
        if (lastViewClickTime == 0L || curClickTime - lastViewClickTime >= internal) {
            lastViewClickTime = curClickTime
            action(adapter,view,position)
        }
    }
}

fun < T> BaseQuickAdapter<T, *>.setInternalItemDataClick(internal: Long, action: (T, View, Int) -> Unit) {
    this.setOnItemClickListener { adapter, view, position ->
        if (AppUtil.checkPositionOut(position, adapter.data.size)) {
            return@setOnItemClickListener
        }
        val curClickTime = System.currentTimeMillis()
        if (lastViewClickTime == 0L || curClickTime - lastViewClickTime >= internal) {
            lastViewClickTime = curClickTime
            // The item is read from the receiver's typed data list, not from the listener's
            // adapter parameter.
            action(data[position],view,position)
        }
    }
}

/**
 * 上次子控件点击时间，用于限制点击间隔
 */
private var adapterChildClickTime: Long = 0

fun BaseQuickAdapter<*, *>.setInternalChildClick(internal: Long, action: (BaseQuickAdapter<*, *>, View, Int) -> Unit) {
    this.setOnItemChildClickListener { adapter, view, position ->
        if (AppUtil.checkPositionOut(position, adapter.data.size)) {
            return@setOnItemChildClickListener
        }
        val curClickTime = System.currentTimeMillis()
        if (adapterChildClickTime == 0L || curClickTime - adapterChildClickTime >= internal) {
            adapterChildClickTime = curClickTime
            action(adapter,view,position)
        }
    }
}
