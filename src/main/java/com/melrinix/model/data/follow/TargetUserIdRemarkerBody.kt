package com.melrinix.model.data.follow

import androidx.annotation.Keep

/**
 * 通用请求体：包含 targetUserId 和 remark
 */
@Keep
data class TargetUserIdRemarkerBody(val targetUserId: String, val remark: String?)
