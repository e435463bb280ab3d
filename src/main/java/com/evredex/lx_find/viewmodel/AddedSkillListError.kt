/*
 * Error callback whose invoke does nothing, so a failure shows no message.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lib_common.exception.AppException

object AddedSkillListError : (AppException) -> Unit {

    override fun invoke(error: AppException) {
        // 获取已添加技能列表接口失败，不提示
    }

}
