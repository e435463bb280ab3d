/*
 * Copies intent extras into CreateVirtualActivity's public fields for ARouter. Each field keeps
 * its current value when its extra is absent, so the defaults stay 0 and false.
 */
package com.evredex.lx_create.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 注入CreateVirtualActivity的路由参数
 *
 */
class `CreateVirtualActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`target`: Any) {
        serializationService = ARouter.getInstance()
            .navigation(SerializationService::class.java)

        // The keys map as follows: character_id to characterId, is_modify_character to
        // isExternalModify, and create_progress to progress. The cast throws for any other target
        // type.
        val substitute = target as CreateVirtualActivity
        substitute.characterId = substitute.getIntent().getIntExtra("character_id", substitute.characterId)
        substitute.isExternalModify = substitute.getIntent().getBooleanExtra("is_modify_character", substitute.isExternalModify)
        substitute.progress = substitute.getIntent().getIntExtra("create_progress", substitute.progress)
    }
}
