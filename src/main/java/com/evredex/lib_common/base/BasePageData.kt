package com.evredex.lib_common.base

/**
 * One page of a paged list: {page, pageSize, total, totalPage, result}. loadMore is set on the
 * client to tell a load-more page from a refresh.
 */
class BasePageData<T>(
    var page: Int,
    var pageSize: Int,
    var total: Int,
    var totalPage: Int,
    var result: T?
) : BaseData() {

    var loadMore: Boolean = false

    val isLoadMore: Boolean
        get() = loadMore

    /**
     * More pages follow while the current page is below the last one.
     */
    val isHaveMore: Boolean
        get() = page < totalPage
}
