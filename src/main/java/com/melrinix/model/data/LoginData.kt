package com.melrinix.model.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * The answer to a sign-in. userStatus 0 means the account still has no profile (registration
 * follows); any other value is a complete account.
 */
@Keep
@Serializable
data class LoginData(
    val accessToken: String,
    val userId: String,
    val userStatus: Int?
)
