/*
 * Holds one custom notification's fields for kotlinx.serialization; every field is nullable, so
 * any of them may be null.
 */
package com.melrinix.command.utils

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class CustomNotificationData(
    /**
     * 广播标识
     */
    val actionUrl: String?,
    /**
     * 内容
     */
    val message: String?,
    /**
     * 信息唯一值
     */
    val referenceId: String?,
    /**
     * 标题
     */
    val title: String?,
    /**
     * 通知类型
     */
    val notifyMode: Int?,
    /**
     * 图片url
     */
    val image: String?,
)
