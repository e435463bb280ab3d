/*
 * Lets any string be shown as a toast by handing it to ToastUtils.showToast.
 */
package com.evredex.lib_common.ext

import com.evredex.lib_common.util.ToastUtils

fun String.showToast(){
    ToastUtils.showToast(this)
}
