/*
 * Handles an upload response by calling dismissLoading on the model first, then storing the whole
 * response, success or not, in uploadImgResult.
 */
package com.evredex.lx_create.viewmodel

import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_upload.bean.FileResultBean

class UploadImgResultHandler(private val model: CreateViewModel) : (BaseResp<FileResultBean>) -> Unit {
    override fun invoke(it: BaseResp<FileResultBean>) {
        model.dismissLoading()
        model.uploadImgResult.value = it
    }
}
