/*
 * Uploads the file at a local path as a multipart part named "file", keeping the file's own name.
 * One overload hands the call and a callback to the base repository's dealResp; the other returns
 * the response directly.
 */
package com.evredex.lib_upload.repo

import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_upload.api.UploadApi
import com.evredex.lib_upload.bean.FileResultBean
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadRepo : BaseRepository() {

    private var api: UploadApi = RetrofitManager.getService(UploadApi::class.java)

    suspend fun uploadFile(
        path: String,
        fileData: (BaseResp<FileResultBean>) -> Unit
    ) {
        val file = File(path)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        // The field name "file" and the filename from File.name go into the part's
        // Content-Disposition header, which the server reads.
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        dealResp({ api.uploadFile(part) }, fileData)
    }

    suspend fun uploadFile(
        path: String
    ): BaseResp<FileResultBean> {
        val file = File(path)
        val requestBody = file.asRequestBody("multipart/form-data".toMediaType())
        val part = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return api.uploadFile(part)
    }

}
