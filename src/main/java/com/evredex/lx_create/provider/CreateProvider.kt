/*
 * Implements the ICreateProvider modify entry points by opening
 * /lx_create/ui/CreateVirtualActivity through ARouterUtil in modify mode. Each modify method
 * passes the character id and a fixed create_progress step (1, 3, 5, 7 or 10) to one shared
 * helper, which packs them into the route parameters.
 */
package com.evredex.lx_create.provider

import android.content.Context
import com.evredex.lib_auth.service.ICreateProvider
import com.evredex.lib_common.util.ARouterUtil
import java.util.HashMap

class CreateProvider : ICreateProvider {
    override fun init(context: Context) {

    }

    override fun modifyBasicInfo(ctx: Context, characterId: Int) {
        skipCreate(ctx, characterId, 1)
    }

    override fun modifyClues(ctx: Context, characterId: Int) {
        skipCreate(ctx, characterId, 3)
    }

    override fun modifyCharacterization(ctx: Context, characterId: Int) {
        skipCreate(ctx, characterId, 5)
    }

    override fun modifyCharacterMind(ctx: Context, characterId: Int) {
        skipCreate(ctx, characterId, 7)
    }

    override fun modifyRecreateFigure(ctx: Context, characterId: Int) {
    }

    override fun modifyCharacterLook(ctx: Context, characterId: Int) {
        skipCreate(ctx, characterId, 10)
    }

    /**
     * Builds the parameter map sent to the route. is_modify_character is always true here, so the
     * screen receives modify mode together with the step given by progress. For example,
     * modifyClues(ctx, 42) sends character_id 42 and create_progress 3.
     */
    private fun skipCreate(ctx: Context, characterId: Int, progress: Int) {
        val deploy = HashMap<String, Any>().apply {
            put("character_id", characterId)
            put("is_modify_character", true)
            put("create_progress", progress)
        }
        ARouterUtil.goActivityParams(ctx, "/lx_create/ui/CreateVirtualActivity", deploy)
    }
}
