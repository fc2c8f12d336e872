/*
 * Serializable value kept from code shrinking that carries a mobile number and its country code.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LoginCodeRoute(
    val mobile: String,
    val countryCode: String,
)
