/*
 * Declares a router provider with one modify operation per character aspect, each taking a Context
 * and the character category id described on modifyBasicInfo.
 */
package com.evredex.lib_auth.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

interface ICreateProvider : IProvider {
 /**
  * 修改基础信息
  * [ctx] 上下文
  * [characterId] 捏脸类别 1-男角色，2-女角色3-男法师，4-女法师
  */
 fun modifyBasicInfo(ctx: Context, characterId: Int)

 fun modifyCharacterization(ctx: Context, characterId: Int)

 fun modifyCharacterLook(ctx: Context, characterId: Int)

 fun modifyCharacterMind(ctx: Context, characterId: Int)

 fun modifyRecreateFigure(ctx: Context, characterId: Int)

 fun modifyClues(ctx: Context, characterId: Int)
}
