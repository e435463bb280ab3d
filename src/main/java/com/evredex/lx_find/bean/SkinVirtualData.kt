/*
 * Holds one digital character record with its figure image URLs, creator, status codes and tier;
 * only characterHead may be null.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData

data class SkinVirtualData(
    //数字形象id
    val characterId: Int,
    //档次
    val levelName: String,
    //档次等级，大于0表示有档次
    val level: Int,
    //年龄
    val age: Int,
    //创建者账号
    val characterAccount: String,
    //立绘url
    val characterFigure: String,
    //带介绍的立绘url
    val characterFigureIntro: String,
    //皮肤中带介绍的立绘
    val characterFigureStatic: String,
    //收录头像url
    val characterHead: String?,
    //人设介绍
    val characterIntro: String,
    //形象名
    val characterName: String,
    //非全屏立绘url
    val characterSilentFullscreenFigure: String,
    //数字形象类型：1、已发布，2、待发布，3、草稿，4、已下架
    val characterType: Int,
    //全屏带气泡立绘url
    val characterVoicedFullscreenFigure: String,
    //创建者id
    val createMemberId: Int,
    //确认稿：0-待确认，1-已确认
    val figureConfirmed: Int,
    //性别：1、男，2、女
    val sex: Int
) : BaseData(){
    /**
     * True only for a positive level: level 0 or -1 gives false, level 2 gives true, whatever
     * levelName holds.
     */
    fun isHaveLevel() = level > 0
}
