/*
 * Holds a character id and special text; invoke suspends on model.repo.modifySpecial with both and
 * returns its BaseResp unchanged.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp

/**
 * 修改角色信息
 */
class ModifySpecialRequest(
    private val model: SettingModel,
    private val characterId: Int,
    private val special: String
) {
    suspend operator fun invoke(): BaseResp<Boolean> {
        return model.repo.modifySpecial(characterId, special)
    }
}
