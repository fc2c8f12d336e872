package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Serializable payload; message, userId and toast may each be null.
 */
@j0_2
@Serializable
data class LantaRenKickUser(
    val message: String?,
    val userId: String?,
    val toast: String?,
)
