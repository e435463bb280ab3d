/*
 * Success handler that publishes the received skin info, which may be null, to the model's
 * createSkinResult.
 */
package com.evredex.lx_find.viewmodel

import com.evredex.lx_find.bean.CreatingSkinInfo

class GenerateNewSkinSuccess(private val model: SkinLevelModel) : (CreatingSkinInfo?) -> Unit {
    override fun invoke(info: CreatingSkinInfo?) {
        model.createSkinResult.value = info
    }
}
