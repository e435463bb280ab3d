/*
 * Holds a character id and summary text; invoke suspends on model.repo.modifySummary with both and
 * returns the response unchanged.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp

/**
 * 修改简介
 */
class ModifySummaryRequest(
    private val model: SettingModel,
    private val characterId: Int,
    private val content: String
) {

    suspend operator fun invoke(): BaseResp<Boolean> {
        return model.repo.modifySummary(characterId, content)
    }
}
