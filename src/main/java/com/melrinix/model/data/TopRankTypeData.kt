/*
 * Pairs a rank type string with user info; @Keep spares it from shrinking.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class TopRankTypeData(
    val rankType: String?,
    val user: UserInfo?
)
