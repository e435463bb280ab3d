/*
 * Source-only annotation whose companion constants give the integer code for each binding type.
 */
package com.evredex.lx_mine.data

@Retention(AnnotationRetention.SOURCE)
annotation class BindType {
    companion object {
        const val BIND_QQ = 1
        const val BIND_WE_CHAT = 2
        const val BIND_WEIBO = 3
        const val BIND_ALIPAY = 5
    }
}
