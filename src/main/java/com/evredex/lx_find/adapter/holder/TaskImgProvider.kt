/*
 * Binds view type 7 rows showing one task image. It caps the content width at the adapter's item
 * width and loads interactOutputData.data.imageContent into ivTaskImage.
 */
package com.evredex.lx_find.adapter.holder

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IChatData

class TaskImgProvider : BaseChatProvider() {
    override val layoutId: Int
        get() = R.layout.item_task_image
    override val itemViewType: Int
        get() = 7
 
    override fun convert(helper: BaseViewHolder, item: IChatData) {
        super.convert(helper, item)
        val ctlContent = helper.getView<ConstraintLayout>(R.id.ctlContent)
        getMaxWidth()?.let {
            ctlContent.maxWidth = it
        }
        val ivImg = helper.getView<ImageView>(R.id.ivTaskImage)
        val interactOutputData = item?.interactOutputData
        // A missing image path becomes an empty string; the URL is also kept in the ImageView's
        // tag.
        val url = interactOutputData?.data?.imageContent ?: ""
        ivImg.tag = url
        ImageUtils.loadImage(context,url,ivImg)

    }


}
