/*
 * Bundles a character id, world view, hometown, relation list and experience list; invoke passes
 * all five, in that order, to model.repo.submitModify and returns its response unchanged.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp

/**
 * 修改关系/经历
 */
class SubmitModifyRequest(
    private val model: SettingModel,
    private val characterId: Int,
    private val worldView: String,
    private val hometown: String,
    private val relation: List<String>,
    private val experiences: List<String>
) {
    suspend operator fun invoke(): BaseResp<Boolean> {
        return model.repo.submitModify(
            characterId, worldView, hometown, relation,  experiences
        )
    }
}
