package com.evredex.lib_upload.bean

import com.evredex.lib_common.base.BaseData

/**
 * 上传图片结果 实体类
 * @property fileUrl String
 * @property fileName String
 * @property originalFileName String
 * @property fileCrc32 Long
 */
data class FileResultBean(
    val fileUrl: String,
    val fileName: String,
    val originalFileName: String,
    val fileCrc32: Long,
) : BaseData()
