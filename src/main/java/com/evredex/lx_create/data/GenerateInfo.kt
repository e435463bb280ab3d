/*
 * Immutable value holding a character's id, name, intro and tags; extends BaseData.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData

data class GenerateInfo(
        val characterId:Int,
        val characterName:String,
        val characterIntro:String,
        val characterTags:String
):BaseData()
