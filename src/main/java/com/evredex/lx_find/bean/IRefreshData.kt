/*
 * Callback that receives refreshed VirtualInfo; implementers must accept a null value.
 */
package com.evredex.lx_find.bean

/**
 * 刷新数据
 */
interface IRefreshData {
    fun onRefresh(virtualInfo: VirtualInfo?)
}
