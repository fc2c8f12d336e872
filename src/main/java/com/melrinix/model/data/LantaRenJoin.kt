package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Serializable payload; either userId or roomId may be null.
 */
@j0_2
@Serializable
data class LantaRenJoin(
    val userId: String?,
    val roomId: String?,
)
