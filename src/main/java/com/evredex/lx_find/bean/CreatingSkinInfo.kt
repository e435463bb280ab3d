/*
 * Adapts a skin generation record to the ISkinData interface: skinStatus and generationResultList
 * are mutable and change through refreshStatus and refreshGenerateResult, and the exposed id,
 * image path and view type are derived from them on each read.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import com.evredex.lx_find.contants.InteractConstants

/**
 * 创作中的皮肤信息
 */
data class CreatingSkinInfo(
    val characterSkinGenerationId: Int,
    val characterId: String,
    val isConfirm: Int,
    val memberId: Int,
    val promptText: String,
    var skinStatus: Int,
    val skinName: String,
    val createTime: String,
    var generationResultList: List<WaitAcceptSkin>?
) : BaseData(), ISkinData {
    override val skinId: Int get() {
        return characterSkinGenerationId
    }

    override val skinShowStatus: Int get() {
        return skinStatus
    }

    override fun refreshStatus(skinStatus: Int) {
        this.skinStatus = skinStatus
    }

    override fun refreshGenerateResult(waitAcceptData: List<WaitAcceptSkin>?) {
        generationResultList = waitAcceptData
    }


    /**
     * Shows the first generated result's content; a null or empty result list yields an empty
     * string rather than null.
     */
    override val showSkinPath: String get() {
        return generationResultList?.firstOrNull()?.content ?: ""
    }

    override val showSkinName: String get() {
        return skinName
    }

    // Maps the skin status to the list item view type
    override val itemType: Int get() {
        // Any other status value falls to UNKNOWN_STATUS, so the view type is never left unmapped.
        return when (skinStatus) {
            InteractConstants.SkinStatus.SKIN_GENERATING -> InteractConstants.SkinListType.CREATING_SKIN
            InteractConstants.SkinStatus.SKIN_GENERATE_SUCCESS -> InteractConstants.SkinListType.CREATE_SKIN_SUCCESS_NO_ACCEPT
            InteractConstants.SkinStatus.SKIN_GENERATE_FAIL -> InteractConstants.SkinListType.CREATE_SKIN_FAIL
            else -> InteractConstants.SkinListType.UNKNOWN_STATUS
        }
    }
}
