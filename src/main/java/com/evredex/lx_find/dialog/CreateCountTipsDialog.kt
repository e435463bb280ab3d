package com.evredex.lx_find.dialog

import android.content.Context
import android.view.LayoutInflater

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.str
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.databinding.DialogTipGenerateVirtualBinding

/**
 * 创建角色剩余次数提示
 */
class CreateCountTipsDialog(
    ctx: Context, leftTimes: Int,
    clickRecreate: () -> Unit,
    clickSatisfied: () -> Unit
) {
    private val uploadBinding: DialogTipGenerateVirtualBinding =
        DialogTipGenerateVirtualBinding.inflate(LayoutInflater.from(ctx))
    private val bottomDialog: BottomSheetDialog = BottomSheetDialog(ctx)

    init {
        bottomDialog.setContentView(uploadBinding.root)
        // Each button runs its callback first, then closes the sheet.
        uploadBinding.tvRecreate.setOnClickListener {
            clickRecreate()
            dismiss()
        }
        uploadBinding.tvSatisfied.setOnClickListener {
            clickSatisfied()
            dismiss()
        }
        //处理文案颜色
        val desc = String.format(ctx.str(R.string.interact_recreate_left_times), leftTimes)
        // Index just after the first full-width colon in the formatted text; it stays -1 if the string has
        // none.
        var startPosition = -1
        for (index in desc.indices) {
            if (desc[index] == '：') {
                startPosition = index + 1
                break
            }
        }
        // The coloured span starts just after the colon and is as long as the digits of leftTimes,
        // so 12 gives a 2-character span.
        val colorText = AppUtil.setTextPartColor(
            desc,
            startPosition, startPosition + leftTimes.toString().length,
            ctx.color(com.evredex.lib_common.R.color.color_9560FE)
        )
        uploadBinding.tvLeftTimes.text = colorText
    }

    /**
     * Guarded so repeated calls do not re-show an already visible sheet.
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
