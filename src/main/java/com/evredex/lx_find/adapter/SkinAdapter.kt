/*
 * Shows a skin list by registering five item types on three layouts, with the three result types
 * sharing item_skin_show. refreshGenerateData matches generation info to rows by skin id. It
 * updates each matched item's status and results and partially refreshes only the rows whose
 * status changed. The payload convert then reruns refreshStatus. refreshStatus sets the image,
 * tags and bottom text for the three result types; new-skin and creating rows have no branch and
 * show their layouts as inflated.
 */
package com.evredex.lx_find.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.event.PayLoadBean
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CreatingSkinInfo
import com.evredex.lx_find.bean.ISkinData
import com.evredex.lx_find.contants.InteractConstants

class SkinAdapter : BaseMultiItemQuickAdapter<ISkinData, BaseViewHolder>() {

    companion object {
        const val REFRESH_SKIN_STATUS = "refresh_skin"
    }

    init {
        addItemType(InteractConstants.SkinListType.NEW_SKIN, R.layout.item_new_skin)
        addItemType(InteractConstants.SkinListType.CREATING_SKIN, R.layout.item_creating_skin)
        addItemType(InteractConstants.SkinListType.CREATE_SKIN_SUCCESS_NO_ACCEPT, R.layout.item_skin_show)
        addItemType(InteractConstants.SkinListType.CREATE_SKIN_FAIL, R.layout.item_skin_show)
        addItemType(InteractConstants.SkinListType.SKIN_SHOW, R.layout.item_skin_show)
    }

    fun refreshGenerateData(creatingSkinInfo: List<CreatingSkinInfo>) {
        // Keyed by characterSkinGenerationId, so for a duplicate id the last entry in the list
        // wins.
        val filterMap = mutableMapOf<Int, CreatingSkinInfo>()
        creatingSkinInfo.forEach {
            filterMap[it.characterSkinGenerationId] = it
        }
        data.forEachIndexed { index, skin ->
            val skinId = skin.skinId
            if (filterMap.containsKey(skinId)) {
                //找到对应的皮肤
                val skinShowStatus = skin.skinShowStatus
                val info = filterMap[skinId]
                if (info != null) {
                    // The old status was read before these calls overwrite it, so the check below
                    // sees whether this update changed it; a new result list with the same status
                    // does not redraw the row.
                    skin.refreshStatus(info.skinShowStatus)
                    skin.refreshGenerateResult(info.generationResultList)
                    if (info.skinShowStatus != skinShowStatus) {
                        notifyItemChanged(index, PayLoadBean(REFRESH_SKIN_STATUS, skin))
                    }
                }
            }
        }

    }

    fun addNewSkinData(skinData: ISkinData) {
        val index = data.indexOfFirst {
            it.itemType == InteractConstants.SkinListType.NEW_SKIN
        }
        // Example: with the new-skin entry at index 0 the skin goes to 1, right after it; with no
        // such entry it goes to the top.
        val position = if (index >= 0) {
            index + 1
        } else {
            0
        }
        data.add(position, skinData)
        notifyItemInserted(position)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: ISkinData,
        payloads: List<Any>
    ) {
        // Only the first payload is checked, and a payload with any other tag leaves the row
        // unchanged.
        val payLoadBean = payloads.firstOrNull()
        if (payLoadBean is PayLoadBean && REFRESH_SKIN_STATUS == payLoadBean.notifyType) {
            refreshStatus(holder, item)
            return
        }

    }

    override fun convert(holder: BaseViewHolder, item: ISkinData) {

        refreshStatus(holder, item)
    }

    private fun refreshStatus(holder: BaseViewHolder, item: ISkinData) {
        // The lookup may return null, so a layout without rivSkin still binds without an
        // exception.
        val rivSkin = holder.getViewOrNull<ImageView>(R.id.rivSkin)
        when (item.itemType) {
            // A finished skin that is not yet accepted shows its image, the new tag and an accept
            // prompt, with the error view hidden.
            InteractConstants.SkinListType.CREATE_SKIN_SUCCESS_NO_ACCEPT -> {
                if (rivSkin != null) {
                    ImageUtils.loadImage(
                        rivSkin.context,
                        item.showSkinPath,
                        rivSkin
                    )
                }
                holder.setVisible(R.id.gpBottomShow, true)
                    .setVisible(R.id.ivNewTag, true)
                    .setGone(R.id.ivErrorView, true)
                    .setText(
                        R.id.tvBottomStatusShow,
                        context.getString(R.string.interact_skin_click_accept)
                    )
            }
            // A failed generation shows the error view and a retry prompt and hides the skin image
            // instead of loading it.
            InteractConstants.SkinListType.CREATE_SKIN_FAIL -> {
                holder.setVisible(R.id.gpBottomShow, true)
                    .setVisible(R.id.ivErrorView, true)
                    .setVisible(R.id.tvStatusShow, true)
                    .setText(
                        R.id.tvBottomStatusShow,
                        context.getString(R.string.interact_skin_click_retry)
                    )
                rivSkin?.gone()
            }
            // An accepted skin shows only its image; the tag, the bottom bar and the error view
            // are hidden.
            InteractConstants.SkinListType.SKIN_SHOW -> {
                if (rivSkin != null) {
                    ImageUtils.loadImage(
                        rivSkin.context,
                        item.showSkinPath,
                        rivSkin
                    )
                }
                holder.setGone(R.id.ivNewTag, true)
                    .setGone(R.id.gpBottomShow, true)
                    .setGone(R.id.ivErrorView, true)
            }
        }
    }
}
