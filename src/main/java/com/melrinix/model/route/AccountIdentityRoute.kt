/*
 * Serializable pair of required identityName and identityNum strings, kept through code shrinking
 * by @Keep.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class AccountIdentityRoute(
    val identityName: String,
    val identityNum: String,
)
