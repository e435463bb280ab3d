/*
 * Success callback that ignores the result and sets model.batchSaveKnowledge to true.
 */
package com.evredex.lx_find.viewmodel

class BatchSaveKnowledgeSuccess(private val model: SettingModel) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        model.batchSaveKnowledge.value = true
    }

}
