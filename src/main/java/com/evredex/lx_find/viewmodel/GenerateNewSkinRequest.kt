/*
 * Suspend call that asks the model's repository to generate a skin for one character from prompt
 * text and a skin name, returning the raw response.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_find.bean.CreatingSkinInfo

class GenerateNewSkinRequest(
    private val model: SkinLevelModel, private val characterId: Int, private val promptText: String,
    private val skinName:String
) : suspend () -> BaseResp<CreatingSkinInfo> {
    override suspend fun invoke(): BaseResp<CreatingSkinInfo> {
        return model.repo.generateSkin(characterId, promptText, skinName)
    }
}
