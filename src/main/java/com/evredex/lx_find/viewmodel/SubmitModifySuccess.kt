/*
 * Success callback that stores the returned flag, possibly null, in model.modifyResult.
 */
package com.evredex.lx_find.viewmodel

/**
 * 修改关系/经历
 */
class SubmitModifySuccess(
    private val model: SettingModel
): (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        model.modifyResult.value = b
    }
}
