/*
 * Holds one character profile as a mutable record built on BaseData. The list fields and birthday
 * default to null, so callers may omit them; every other parameter must be passed, including the
 * nullable callWithMe and relationWithMe.
 */
package com.evredex.lx_create.api

import com.evredex.lib_common.base.BaseData
import com.evredex.lx_create.data.CharacterCategory
import com.evredex.lx_create.data.TagList

/**
 * Being a data class, equals, hashCode, copy and toString come from all constructor fields.
 * Because each field is var, an instance changed after being hashed or compared no longer matches
 * its earlier result.
 */
data class CreateVirtualInfo(//创建时使用
     var characterName: String,//角色名
     var roleDescTags: List<TagList>?=null,
     var personalityTags: List<TagList>?=null,
     var conversationalStyleTags: List<TagList>?=null,
     var hobbyTags: List<TagList>?=null,
     var hateThingsTags: List<TagList>?=null,
     var chatExamples: List<ChatExample>?=null,
     var doWhatWithMes: List<String>?=null,
     var relations: List<String>?=null,
     var experiences: List<String>?=null,
     var knowledgeNum: Int,
     var isMyFriend: Int,// 是否他的好友
     var prolog: String,// 角色开场白
     var characterIntro: String,// 角色介绍
     var characterId: Int,
     var characterFigureIntro: String,// 其他赋予
     var sex: Int,// 性别
     var age: Int,
     var callWithMe: String?,// 称呼
     var relationWithMe: String?,// 与你的关系
     var doWhatWithMe: String,
     var memberCharacterCategories: List<CharacterCategory>?=null,
    var birthday: String?=null,
    var createProgress: Int
) : BaseData()
