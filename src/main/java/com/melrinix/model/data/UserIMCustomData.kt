package com.melrinix.model.data

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * With default Json settings both keys are required, though each may be null.
 */
@j0_2
@Serializable
data class UserIMCustomData(
    val wealthLevel: Int?,
    val badges: List<BadgeSeriesNode>?
)
