/*
 * Ignores the returned flag and sets model.modifySummaryResult to the content given at
 * construction.
 */
package com.evredex.lx_find.viewmodel

/**
 * 修改简介
 */
class ModifySummarySuccess(
    private val model: SettingModel,
    private val content: String
): (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        model.modifySummaryResult.value = content
    }
}
