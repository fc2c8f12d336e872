package com.melrinix.model.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * 自定义消息体
 */
@Keep
@Serializable
data class CustomMsgBody<T>(
    @SerializedName(value = "key_type") val keyType: Int,
    @SerializedName(value = "key_data") val keyData: T
)
