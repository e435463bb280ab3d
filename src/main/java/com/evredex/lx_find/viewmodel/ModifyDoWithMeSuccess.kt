/*
 * Success callback that writes the returned flag, null included, into model.modifyDoWithMeResult.
 */
package com.evredex.lx_find.viewmodel

/**
 * 修改我能帮你什么
 */
class ModifyDoWithMeSuccess(
    private val model: SettingModel
): (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        model.modifyDoWithMeResult.value = b
    }
}
