package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * 自定义@用户消息文本信息
 */
@Keep
@Serializable
data class CustomAitContent(val text: String, val user: List<AtUser>)
