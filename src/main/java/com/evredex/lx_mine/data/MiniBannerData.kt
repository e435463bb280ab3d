package com.evredex.lx_mine.data

import com.evredex.lib_common.base.BaseData

data class MiniBannerData(
    val id: Int, //	int	轮播ID
    val orderNum: Int, //	int	排序
    val useType: Int, //	INT	0 全部 1 小程序 2 APP
    val status: Int, //	INT	可用性 0-创建 1-上线 2-下线
    val addUser: String, //	String	创建用户
    val editUser: String, //	String	编辑用户
    val addTime: String, //	String	创建时间
    val editTime: String, //	String	修改时间
    val describeInfo: String, //	String	轮播描述
    val functionType: Int, //	Int	事件类型（0 空 1 发起私聊，2 功能页面，3 打开外链）
    val link: String, //	String	外链地址
    val name: String, //	String	轮播标题
    val picturePath: String, //	String	轮播图片地址
    val characterId: Int?, //   功能ID
) : BaseData() {
    /**
     * functionType 0, or any value outside 1 to 3, makes all three checks return false.
     */
    fun isChatPage(): Boolean = functionType == 1
    fun isFunctionPage(): Boolean = functionType == 2
    fun isOpenExternalViewer(): Boolean = functionType == 3
}
