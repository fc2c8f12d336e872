package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * 上传文件获取信息数据模型
 */
@Keep
data class UploadFileData(
    val fileName: String?,
    val bucket: String?,
    val fileObject: String?,
    val accessKey: String?,
    val secretKey: String?,
    val securityToken: String?,
    val expiration: String?,
    val endpoint: String?,
    val fullUrl: String?,
    val cdnUrl: String?,
)
