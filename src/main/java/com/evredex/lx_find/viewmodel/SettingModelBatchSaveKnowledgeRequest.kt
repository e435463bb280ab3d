/*
 * Extension on SettingModel that hands the knowledge list to repo.batchSaveKnowledge and returns
 * its response as is.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_find.bean.KnowledgeRequestData

/**
 * 添加知识，支持批量
 */
suspend fun SettingModel.batchSaveKnowledgeRequest(knowledgeData: ArrayList<KnowledgeRequestData>): BaseResp<*> {
    return repo.batchSaveKnowledge(knowledgeData)
}
