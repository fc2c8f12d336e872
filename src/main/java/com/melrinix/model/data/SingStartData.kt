/*
 * Describes the start of a singing turn for one participant; every field is nullable and defaults
 * to null, so keys missing from the serialized input stay null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class SingStartData(
    val songIndex: Int? = null,
    // 歌曲倒计时单位:MS
    val deadlineMs: Long? = null,

    // 参与方id
    val userId: String? = null,
    // 歌曲id
    val songId: String? = null,
    // 参与方昵称
    val nickname: String? = null,
    // 参与方头像
    val avatar: String? = null,
    val remainChances: Int? = null,
)
