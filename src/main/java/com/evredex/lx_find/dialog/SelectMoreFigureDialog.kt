/*
 * Shows a bottom sheet that offers two generated figures and, while recreations remain, a recreate
 * button. Each click runs its caller-supplied callback and closes the sheet, and picking a figure
 * passes that figure's figurePhone and id. The remaining count is formatted into a string
 * resource, and the digits after its first full-width colon are coloured.
 */
package com.evredex.lx_find.dialog

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evredex.lib_common.ext.str
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.CreateVirtualInfo
import com.evredex.lx_find.databinding.DialogSelectMoreFigureBinding

/**
 * 更多形象选择弹窗
 */
class SelectMoreFigureDialog(
    ctx: Context, leftInfo: CreateVirtualInfo, rightInfo: CreateVirtualInfo,
    leftCount: Int, clickRecreate: () -> Unit,
    clickLeftImg: (String, Int) -> Unit,
    clickRightImg: (String, Int) -> Unit
) {
    private val bottomDialog: BottomSheetDialog = BottomSheetDialog(ctx)
    private val selectMoreBinding: DialogSelectMoreFigureBinding =
        DialogSelectMoreFigureBinding.inflate(LayoutInflater.from(ctx))

    init {
        bottomDialog.setContentView(selectMoreBinding.root)
        // Unlike the figure clicks, this one dismisses the sheet before the recreate callback
        // runs.
        selectMoreBinding.tvRecreate.setOnClickListener {
            dismiss()
            clickRecreate()
        }
        selectMoreBinding.flLeftImg.setOnClickListener {
            clickLeftImg(leftInfo.figurePhone, leftInfo.id)
            dismiss()
        }
        selectMoreBinding.flRightImg.setOnClickListener {
            clickRightImg(rightInfo.figurePhone, rightInfo.id)
            dismiss()
        }
        ImageUtils.loadImage(ctx, leftInfo.figurePhone, selectMoreBinding.rivLeftImg)
        ImageUtils.loadImage(ctx, rightInfo.figurePhone, selectMoreBinding.rivRightImg)

        val desc = String.format(ctx.str(R.string.interact_recreate_left_times), leftCount)
        // Recreate is hidden when leftCount is 0 or negative, but the count text is still shown.
        selectMoreBinding.tvRecreate.visibility(leftCount > 0)
        //处理文案颜色
        var startPosition = -1
        // startPosition becomes the index just after the first '：', so a colon at index 5 gives 6.
        // It stays -1 if there is no colon.
        for (index in desc.indices) {
            if (desc[index] == '：') {
                startPosition = index + 1
                break
            }
        }
        // Span starts just after the first '：' and is as long as the digits of leftCount.
        val colorText = AppUtil.setTextPartColor(
            desc,
            startPosition, startPosition + leftCount.toString().length,
            ctx.color(com.evredex.lib_common.R.color.color_9560FE)
        )
        selectMoreBinding.tvLeftTimes.text = colorText
    }

    /**
     * A second call while the sheet is visible does nothing.
     */
    fun show() {
        if (!bottomDialog.isShowing) {
            bottomDialog.show()
        }
    }

    fun dismiss() {
        bottomDialog.dismiss()
    }
}
