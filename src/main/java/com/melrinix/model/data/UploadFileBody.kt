package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * 上传文件请求数据模型
 */
@Keep
data class UploadFileBody(
    val fileName: String,
    val fileType: String,
    val fileHash: String,//文件计算后的哈希值
)
