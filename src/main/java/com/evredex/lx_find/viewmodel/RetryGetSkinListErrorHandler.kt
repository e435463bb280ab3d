package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

// Errors from the skin list retry are ignored.
private val retryGetSkinListErrorHandler: (AppException) -> Unit = {

}
