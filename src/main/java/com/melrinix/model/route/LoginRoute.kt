/*
 * Serializable value whose optional tip defaults to null, so callers and decoded input may omit
 * it.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LoginRoute(
    val tip: String? = null
)
