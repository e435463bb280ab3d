/*
 * Holds one banner entry: ordering, use type and status codes, who added or edited it and when,
 * plus link, open type, picture path, name and slogan.
 */
package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class MineBannerData(
    val id: Int,
    val orderNum: Int,
    val useType: Int,
    val status: Int,
    val addUser: String,
    val editUser: String,
    val addTime: String,
    val editTime: String,
    val functionDescribeInfo: String,
    val functionType: Int,
    val link: String,
    val name: String,
    val openType: Int,
    val picturePath: String,
    val slogan: String
): BaseData()
