/*
 * Fetches the skin list for a character from the model's repo, first waiting five seconds when
 * isNeedDelay is set.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_find.bean.CharacterSkinData
import kotlinx.coroutines.delay

suspend fun SkinLevelModel.fetchSkinList(
    isNeedDelay: Boolean, characterId: Int
): BaseResp<CharacterSkinData> {
    if (isNeedDelay) {
        delay(5000) // 延迟5s
    }
    return repo.getSkinList(characterId)
}
