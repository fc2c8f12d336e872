/*
 * Holds one ranking gift entry (count, gift, thumbnail, latest send time and sender), each
 * nullable with a null default, so missing keys decode as null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class RankGiftReceiverRecord(
    /**
     * 数量
     */
    val count: Int? = null,

    /**
     * 礼物类型
     */
    val giftId: String? = null,

    val giftName: String? = null,

    /**
     * 最近一次赠送时间
     */
    val latestTime: Long? = null,

    /**
     * 发送人
     */
    val senderUser: RankUserInfo? = null,

    /**
     * 礼物图片
     */
    val thumbnail: String? = null
)
