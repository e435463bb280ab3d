/*
 * Sends one entry's text to the repository's checkText and ignores the entry's key.
 */
package com.evredex.lx_create.viewmodel

suspend fun checkTextDeferredResult(
    model: CreateViewModel,
    entry: MutableMap.MutableEntry<Int, String>
) = model.mCreateRepo.checkText(entry.value)
