/*
 * Success callback that stores the returned flag, which may be null, in
 * model.modifyCharacterInfoResult.
 */
package com.evredex.lx_find.viewmodel

/**
 * 修改角色信息
 */
class ModifySpecialSuccess(
    private val model: SettingModel
): (Boolean?) -> Unit {

    override fun invoke(b: Boolean?) {
        model.modifyCharacterInfoResult.value = b
    }
}
