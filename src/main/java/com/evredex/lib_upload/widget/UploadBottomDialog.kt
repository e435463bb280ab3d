/*
 * Wraps a Material bottom sheet with select, delete and cancel actions. The constructor inflates
 * the layout, sets the delete row's visibility from isShowDel, and wires each action so its
 * optional callback runs first and the sheet then closes. The show method opens the sheet only
 * when it is not already showing.
 */
package com.evredex.lib_upload.widget

import android.content.Context
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_upload.databinding.DialogUploadBottomBinding

/**
 * 提供基本的功能 选择文件，是否展示删除按钮
 * @param ctx Context
 * @property isShowDel Boolean 是否展示删除
 * @property clickSelect Function0<Unit>?
 * @property clickDel Function0<Unit>?
 */
class UploadBottomDialog(
    ctx: Context,
    val isShowDel: Boolean,
    val clickSelect: (() -> Unit)? = null,
    val clickDel: (() -> Unit)? = null,
) {

    private var uploadBinding = DialogUploadBottomBinding.inflate(LayoutInflater.from(ctx), null, false)

    private var bottomDialog: BottomSheetDialog = BottomSheetDialog(ctx)

    init {
        bottomDialog.setContentView(uploadBinding.root)
        uploadBinding.apply {
            tvDelete.visibility(isShowDel)
            tvCancel.setOnClickListener { dismiss() }
            tvSelectPhoto.setOnClickListener {
                clickSelect?.invoke()
                dismiss()
            }
            tvDelete.setOnClickListener {
                clickDel?.invoke()
                dismiss()
            }
        }
    }

    fun show() {
        // Checking isShowing first means a repeated call on an open sheet does not call show
        // again.
        if (!bottomDialog.isShowing) bottomDialog.show()
    }

    fun dismiss() {
        bottomDialog.dismiss()
    }

}
