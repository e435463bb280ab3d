/*
 * Runs one text check per entry concurrently, waits for every result, then publishes an overall
 * verdict with per-position results to model.mCheckData and clears isChecking either way.
 */
package com.evredex.lx_create.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_create.data.CheckResult
import com.evredex.lx_create.data.CheckResultData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.checkTextCoroutine(
    textMap: HashMap<Int, String>,
    resultMap: HashMap<Int, Deferred<BaseResp<Boolean>>>,
    model: CreateViewModel,
    checkMap: HashMap<Int, CheckResult>,
    progress: Int
) {
    // Start all text checks in parallel, then collect their results in order
    for (entry in textMap.entries) {
        // Each entry gets its own async child of this scope, and its response is stored in
        // resultMap under the same key.
        resultMap[entry.key] = async { checkTextDeferredResult(model, entry) }
    }
    var checkResult = true
    runCatching {
        for ((position, result) in resultMap) {
            val data = result.await()
            // A null data counts as a failure, so the verdict stays true only if every awaited
            // response returned true.
            if (data.data != true) {
                checkResult = false
            }
            checkMap[position] = CheckResult(data.data ?: false, position)
        }
    }.onSuccess {
        model.mCheckData.value =
            CheckResultData(checkResult, progress, checkMap)
        model.isChecking = false
    }.onFailure {
        // A failed result is published on failure, and isChecking is still cleared.
        it.printStackTrace()
        // checkMap may hold only the positions awaited before the exception.
        model.mCheckData.value =
            CheckResultData(false, progress, checkMap)
        model.isChecking = false
    }
}
