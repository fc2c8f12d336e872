package com.melrinix.voicecall.bean

import kotlinx.serialization.Serializable

/**
 * 举手
 * @param userId 用户id
 * @param position 位置
 */
@Serializable
data class UnityApplyMic(
    var userId: String? = null,
    var position: Int? = null,               //位置
)
