/*
 * Declares a Retrofit endpoint that posts one multipart file part to the member temporary-upload
 * path and suspends until the wrapped upload result returns.
 */
package com.evredex.lib_upload.api

import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_upload.bean.FileResultBean
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface UploadApi {
    /**
     * 上传图片
     * @param fileBody MultipartBody.Part
     * @return BaseResp<FileResultBean>
     */
    @Multipart
    @POST("/member/uploadTempFile")
    suspend fun uploadFile(
        @Part fileBody: MultipartBody.Part
    ): BaseResp<FileResultBean>

}
