/*
 * Ranking-entry user profile for kotlinx.serialization; every field is nullable and defaults to
 * null, so absent JSON keys decode to null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RankUserInfo(
    val userId: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val uid: String? = null,
    val charmValue: Long? = null,
    val wealthLevel: Int? = null,
    val micShow: String? = null,
)
