/*
 * Declares one callback that passes a boolean scroll permission upward.
 */
package com.evredex.lx_find.listener

//true viewpage可以滑动
interface IVirtualScrollListener {
    fun updateParenVpScroll(isCanScroll: Boolean)

}
