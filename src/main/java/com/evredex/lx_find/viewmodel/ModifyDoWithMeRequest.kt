/*
 * Captures a character id and a do-with-me list, then on invoke suspends on
 * model.repo.modifyDoWithMe with them and returns its response unchanged.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp

/**
 * 修改我能帮你什么
 */
class ModifyDoWithMeRequest(
    private val model: SettingModel,
    private val characterId: Int,
    private val doWithMe: List<String>
) {
    suspend operator fun invoke(): BaseResp<Boolean> {
        return model.repo.modifyDoWithMe(characterId, doWithMe)
    }
}
