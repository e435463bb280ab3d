/*
 * A lazily created shared instance that forwards single-file uploads to an UploadRepo. One
 * overload runs the repo call on Dispatchers.IO and passes it the callback. The other starts the
 * work through ctx.launch and splits the response into a success or an error callback.
 */
package com.evredex.lib_upload

import android.content.Context

import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_upload.bean.FileResultBean
import com.evredex.lib_upload.repo.UploadRepo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadUtils {

  companion object {
    val instance: UploadUtils by lazy { UploadUtils() }

    @JvmName("obtainInstance")
    fun getInstance(): UploadUtils = instance
  }

  private var repo = UploadRepo()

  // 上传单文件
  suspend fun uploadSingleFile(path: String, fileData: (BaseResp<FileResultBean>) -> Unit) {
    withContext(Dispatchers.IO) {
      repo.uploadFile(path,fileData)
    }
  }
  // 上传单文件
  suspend fun uploadSingleFile(ctx:Context,path: String, uploadSuccess: (FileResultBean) -> Unit,uploadError: (String) -> Unit) {
    ctx.launch {
      val resp = repo.uploadFile(path)
      // Success is reported only when the response succeeds and carries data; otherwise the error
      // callback receives resp.msg.
      if (resp.isSuccess()){
        val data = resp.data
        if(data!=null){
          uploadSuccess(data)
        }else{
          uploadError(resp.msg)
        }
      }else{
        uploadError(resp.msg)
      }

    }
  }
}
