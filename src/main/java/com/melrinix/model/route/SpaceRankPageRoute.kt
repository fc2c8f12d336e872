package com.melrinix.model.route

import j.j0_2
import kotlinx.serialization.Serializable

/**
 * Both fields accept null but have no defaults, so callers must pass them explicitly.
 */
@Serializable
@j0_2
data class SpaceRankPageRoute(
    val shareable: Boolean?,
    val shareType: String?
)
