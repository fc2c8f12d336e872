package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * The list has no default and is non-null, so decoding fails when applyMicUsers is absent.
 */
@Serializable
@j0_2
data class ApplyMicUsers(
    val applyMicUsers: List<LantaRenApplyAdd>
)
