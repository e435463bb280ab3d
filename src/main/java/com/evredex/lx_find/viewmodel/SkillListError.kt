/*
 * Error callback whose invoke is empty, so a failure shows nothing.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object SkillListError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // 失败时不处理
    }

}
