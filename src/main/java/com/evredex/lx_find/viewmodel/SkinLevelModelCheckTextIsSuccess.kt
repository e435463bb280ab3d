/*
 * Checks several texts in parallel through the model's repository and hands the combined verdict
 * to a suspended caller through the continuation. Results fill checkMap by index, mCheckData is
 * updated on success, and isChecking is cleared on both paths.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_find.bean.FindCheckResult
import com.evredex.lx_find.bean.FindCheckResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

 class SkinLevelModelCheckTextIsSuccess(
    private val textMap: HashMap<Int, String>,
    private val resultMap: HashMap<Int, Deferred<BaseResp<Boolean>>>,
    private val model: SkinLevelModel,
    private val checkMap: HashMap<Int, FindCheckResult>,
    private val continuation: Continuation<Boolean>
) : suspend CoroutineScope.() -> Unit {
     override suspend fun invoke(scope: CoroutineScope) {
         // All requests start before any await, so they run concurrently.
         for ((index, text) in textMap.iterator()) {
             resultMap[index] = scope.async { model.repo.checkText(text) }
         }
         var b = true
         runCatching {
             for ((index, def) in resultMap.iterator()) {
                 val result = def.await()
                 // A null or false result fails the whole check; for example, results true and
                 // null give false.
                 if (result.data != true) {
                     b = false
                 }
                 //鉴定结果
                 checkMap[index] = FindCheckResult(result.data ?: false, index)
             }
         }.onSuccess {
             model.mCheckData.value = FindCheckResultData(b, checkMap)
             model.isChecking = false
             //恢复函数
             continuation.resume(b)
         }.onFailure { e ->
             e.printStackTrace()
             // Any await failure skips mCheckData but still resumes the caller with false.
             model.isChecking = false
             continuation.resume(false)
         }
     }
}
