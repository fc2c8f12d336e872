/*
 * Holds a registration type and a user id in a serializable class that @Keep keeps through code
 * shrinking.
 */
package com.melrinix.model.route

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class RegisterUserRoute(
    val regType: String,
    val userId: String
)
