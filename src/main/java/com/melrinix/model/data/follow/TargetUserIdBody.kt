package com.melrinix.model.data.follow

import androidx.annotation.Keep

/**
 * 通用请求体：只包含 targetUserId
 */
@Keep
data class TargetUserIdBody(val targetUserId: String)
