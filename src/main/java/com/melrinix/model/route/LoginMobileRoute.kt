/*
 * Serializable value kept from code shrinking that holds one required isCheck flag.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class LoginMobileRoute(
    val isCheck: Boolean,
)
