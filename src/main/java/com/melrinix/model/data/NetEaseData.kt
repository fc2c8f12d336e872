/*
 * Pairs an account id with a token; both may be null.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class NetEaseData(
    val accid: String?,
    val token: String?
)
